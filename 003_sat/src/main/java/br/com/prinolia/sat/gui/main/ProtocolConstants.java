/*
 * Bounds used by the configuration form's validators: name lengths and the port range.
 */
package br.com.prinolia.sat.gui.main;

public class ProtocolConstants {
   public static final int MIN_LENGTH_RANGE_NETWORK_NAME = 3;
   public static final int MAX_LENGTH_RANGE_NETWORK_NAME = 32;

   public static final int MIN_LENGTH_RANGE_LOCAL_NAME = 3;
   public static final int MAX_LENGTH_RANGE_LOCAL_NAME = 32;

   /**
    * Port 0 is excluded; 65535 is the largest 16-bit port number.
    */
   public static final int MIN_VALUE_RANGE_PORTA = 1;
   public static final int MAX_VALUE_RANGE_PORTA = 65535;

}
