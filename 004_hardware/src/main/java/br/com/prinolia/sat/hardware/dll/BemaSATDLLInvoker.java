/*
 * Binds the HardwareIntegrator commands to a native library through JNA. The library name comes
 * from HardwareCommunicationProperties, and the JNA proxy is created on the first command and
 * cached in a static field shared by every instance. Each public method calls getSafeDllInstance
 * to trigger that load, then forwards its arguments unchanged to the native function with the same
 * name in upper camel case. It returns the native string, or null when no proxy could be obtained.
 */
package br.com.prinolia.sat.hardware.dll;

import br.com.prinolia.sat.hardware.HardwareIntegrator;

import com.sun.jna.Library;
import com.sun.jna.Native;

import java.io.IOException;

/**
 * <p>
 * Handles the access to the DLL in order to provide a JRE-friendly access to
 * it. The DLL is invoked using the JNA framework.
 * </p>
 * <p>
 * This invoker uses the physical DLL installed in the system. In order to do
 * so, this implementation uses an external configuration file for finding the
 * DLL location.
 * </p>
 */
public class BemaSATDLLInvoker implements HardwareIntegrator, Library {
	/**
	 * JNA maps each method to the exported native function with exactly the same name, so renaming
	 * a method here breaks the binding. A native char* result comes back converted into a Java
	 * String.
	 */
	private interface BemaSATDLLAdapter extends Library {

		public String AssociarAssinatura(int numeroSessao, String codigoDeAtivacao, String CNPJvalue,
				String assinaturaCNPJs);

		public String AtivarSAT(int numeroSessao, int subComando, String codigoDeAtivacao, String CNPJ, int cUF);

		public String ConsultarSAT(int numeroSessao);

		public String TrocarCodigoDeAtivacao(int numeroSessao, String codigoDeAtivacaoAtual, int parametroDeAtivacao,
				String novoCodigoDeAtivacao, String confirmacaoDoNovoCodigoDeAtivacao);

		public String ConsultarNumeroSessao(int numeroSessao, String codigoDeAtivacao, int cNumeroDeSessao);

		public String ConfigurarInterfaceDeRede(int numeroSessao, String codigoDeAtivacao, String dadosConfiguracao);

		public String EnviarDadosVenda(int numeroSessao, String codigoDeAtivacao, String dadosVenda);

		public String CancelarUltimaVenda(int numeroSessao, String codigoDeAtivacao, String chave,
				String dadosCancelamento);

		public String TesteFimAFim(int numeroSessao, String codigoDeAtivacao, String dadosVenda);

		public String ConsultarStatusOperacional(int numeroSessao, String codigoDeAtivacao);

		public String ExtrairLogs(int numeroSessao, String codigoDeAtivacao);
		
		public String BloquearSAT(int numeroSessao, String codigoDeAtivacao);
		
		public String DesbloquearSAT(int numeroSessao, String codigoDeAtivacao);
		
		public String AtualizarSoftwareSAT(int numeroSessao, String codigoDeAtivacao);
		
		public String ComunicarCertificadoICPBRASIL(int numeroSessao, String codigoDeAtivacao, String certificado);
	}

	/**
	 * Null until the first successful load; it is static, so all invoker instances reuse one
	 * proxy.
	 */
	private static BemaSATDLLAdapter dllInstance;

	// Loads the DLL through JNA on first use.
	// It reads a property from a configuration file to understand which is the DLL
	// to be loaded into the memory
	public static BemaSATDLLAdapter getDllInstance() throws IOException {
		// A failed load leaves the field null, so the next command tries the load again.
		if (dllInstance == null) {
			// Getting the dll from external point
			String dllLocation = HardwareCommunicationProperties.load().getDllName();
			// A bare name is resolved through JNA's library search path, while a full path is used
			// as given; the proxy implements the interface class passed in.
			dllInstance = Native.loadLibrary(dllLocation, BemaSATDLLAdapter.class);
		}
		return dllInstance;
	}

	// Returns null instead of throwing when the DLL cannot be loaded
	public static BemaSATDLLAdapter getSafeDllInstance() {
		// Catches every Exception subclass, including the IOException from reading the properties
		// file, and JNA's UnsatisfiedLinkError for a library it cannot load, and turns them into
		// the null result that each command method checks.
		try {
			return getDllInstance();
		} catch (Exception | UnsatisfiedLinkError e) {
			return null;
		}
	}

	@Override
	public String associarAssinatura(int numeroSessao, String codigoDeAtivacao, String CNPJvalue,
			String assinaturaCNPJs) {
		// Calling getSafeDllInstance both loads the library on first use and tests it, so by the
		// next line dllInstance holds the same proxy it returned.
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.AssociarAssinatura(numeroSessao, codigoDeAtivacao, CNPJvalue,
					assinaturaCNPJs);
		return null;
	}

	@Override
	public String ativarSAT(int numeroSessao, int subComando, String codigoDeAtivacao, String CNPJ, int cUF) {
		// subComando and cUF cross the native boundary as 32-bit C ints.
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.AtivarSAT(numeroSessao, subComando, codigoDeAtivacao, CNPJ, cUF);
		return null;
	}

	@Override
	public String consultarSAT(int numSessao) {
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.ConsultarSAT(numSessao);
		return null;
	}

	@Override
	public String trocarCodigoDeAtivacao(int numeroSessao, String codigoDeAtivacaoAtual, int parametroDeAtivacao,
			String novoCodigoDeAtivacao, String confirmacaoDoNovoCodigoDeAtivacao) {
		// The new code and its confirmation are both forwarded as given; the Java side never
		// compares them.
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.TrocarCodigoDeAtivacao(numeroSessao, codigoDeAtivacaoAtual,
					parametroDeAtivacao, novoCodigoDeAtivacao, confirmacaoDoNovoCodigoDeAtivacao);
		return null;
	}

	@Override
	public String consultarNumeroSessao(int numeroSessao, String codigoDeAtivacao, int cNumeroDeSessao) {
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.ConsultarNumeroSessao(numeroSessao, codigoDeAtivacao, cNumeroDeSessao);
		return null;
	}

	@Override
	public String configurarInterfaceDeRede(int numeroSessao, String codigoDeAtivacao, String dadosConfiguracao) {
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.ConfigurarInterfaceDeRede(numeroSessao, codigoDeAtivacao,
					dadosConfiguracao);
		return null;
	}

	@Override
	public String enviarDadosVenda(int numeroSessao, String codigoDeAtivacao, String dadosVenda) {
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.EnviarDadosVenda(numeroSessao, codigoDeAtivacao, dadosVenda);
		return null;
	}

	@Override
	public String cancelarUltimaVenda(int numeroSessao, String codigoDeAtivacao, String chave,
			String dadosCancelamento) {
		// chave and dadosCancelamento are passed unchanged, and the caller is responsible for
		// building them.
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.CancelarUltimaVenda(numeroSessao, codigoDeAtivacao, chave,
					dadosCancelamento);
		return null;
	}

	@Override
	public String testeFimAFim(int numeroSessao, String codigoDeAtivacao, String dadosVenda) {
		// Takes the same argument types and order as enviarDadosVenda.
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.TesteFimAFim(numeroSessao, codigoDeAtivacao, dadosVenda);
		return null;
	}

	@Override
	public String consultarStatusOperacional(int numeroSessao, String codigoDeAtivacao) {
		if (getSafeDllInstance() != null)
			return BemaSATDLLInvoker.dllInstance.ConsultarStatusOperacional(numeroSessao, codigoDeAtivacao);
		return null;

	}

	@Override
	public String extrairLogs(int numeroSessao, String codigoDeAtivacao) {
		if (getSafeDllInstance() != null) {
			return BemaSATDLLInvoker.dllInstance.ExtrairLogs(numeroSessao, codigoDeAtivacao);
		}
		return null;
	}

	@Override
	public String bloquearSAT(int numeroSessao, String codigoDeAtivacao) {
		if (getSafeDllInstance() != null) {
			return BemaSATDLLInvoker.dllInstance.BloquearSAT(numeroSessao, codigoDeAtivacao);
		}
		return null;
	}

	@Override
	public String desbloquearSAT(int numeroSessao, String codigoDeAtivacao) {
		if (getSafeDllInstance() != null) {
			return BemaSATDLLInvoker.dllInstance.DesbloquearSAT(numeroSessao, codigoDeAtivacao);
		}
		return null;
	}

	@Override
	public String atualizarSoftwareSAT(int numeroSessao, String codigoDeAtivacao) {
		if (getSafeDllInstance() != null) {
			// Returns whatever string the native call produces. No timeout is applied on the Java
			// side, so the calling thread waits until the native function returns.
			return BemaSATDLLInvoker.dllInstance.AtualizarSoftwareSAT(numeroSessao, codigoDeAtivacao);
		}
		return null;
	}

	@Override
	public String comunicarCertificadoICPBRASIL(int numeroSessao, String codigoDeAtivacao, String certificado) {
		if (getSafeDllInstance() != null) {
			// certificado goes over as one Java String, which JNA converts to a native char* using
			// its configured encoding.
			return BemaSATDLLInvoker.dllInstance.ComunicarCertificadoICPBRASIL(numeroSessao, codigoDeAtivacao,
					certificado);
		}
		return null;
	}
}
