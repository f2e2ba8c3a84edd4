/*
 * Pins the boundaries of the rule validators for the configuration fields: IPv4 addresses, the
 * port range, alphanumeric names and their length range. The IP, range and length validators must
 * each refuse null.
 */
package br.com.prinolia.sat.validators.rules;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.prinolia.sat.gui.main.ProtocolConstants;

import org.junit.Test;

public class ValidatorRulesTest {

	@Test
	public void ipAddressRefusesWhatIsNoIPv4() {
		IPAddressValidator v = new IPAddressValidator();
		assertTrue(v.validate("127.0.0.1").isValid());
		// 256 exceeds the largest octet value, 255.
		assertFalse(v.validate("256.1.1.1").isValid());
		assertFalse(v.validate("broker").isValid());
		assertFalse(v.validate(null).isValid());
	}

	@Test
	public void portRangeKeepsItsBounds() {
		RangeValueValidator v = new RangeValueValidator(ProtocolConstants.MIN_VALUE_RANGE_PORTA, ProtocolConstants.MAX_VALUE_RANGE_PORTA);
		// With the ProtocolConstants bounds, 1 and 65534 pass while 0 and 65536 fail.
		assertFalse(v.validate(0).isValid());
		assertTrue(v.validate(1).isValid());
		assertTrue(v.validate(65534).isValid());
		assertFalse(v.validate(65536).isValid());
		assertFalse(v.validate(null).isValid());
	}

	@Test
	public void namesAreAlphaNumericWithinTheirLength() {
		AlphaNumericValidator alpha = new AlphaNumericValidator();
		assertTrue(alpha.validate("Loja1").isValid());
		assertFalse(alpha.validate("Loja 1").isValid());
		// Spaces and accented letters both count as not alphanumeric.
		assertFalse(alpha.validate("Lojá").isValid());
		LengthRangeValidator length = new LengthRangeValidator(ProtocolConstants.MIN_LENGTH_RANGE_LOCAL_NAME, ProtocolConstants.MAX_LENGTH_RANGE_LOCAL_NAME);
		// A two-character name is refused and a three-character one passes; the maximum is
		// inclusive and one more fails.
		assertFalse(length.validate("ab").isValid());
		assertTrue(length.validate("abc").isValid());
		assertTrue(length.validate("a".repeat(ProtocolConstants.MAX_LENGTH_RANGE_LOCAL_NAME)).isValid());
		assertFalse(length.validate("a".repeat(ProtocolConstants.MAX_LENGTH_RANGE_LOCAL_NAME + 1)).isValid());
		assertFalse(length.validate(null).isValid());
	}
}
