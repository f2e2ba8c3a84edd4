/*
 * Stub HardwareIntegrator that ignores all its arguments and returns an empty string from every
 * method, so it never touches a native library and never returns null. BemaSATDLLInvoker instead
 * returns null when its library is unavailable. A caller that checks only for null will therefore
 * treat this stub's empty answers as a received response.
 */
package br.com.prinolia.sat.hardware;

/**
 * Holds no fields, so one instance can be shared freely across threads. HardwareServiceFactory
 * returns the DLL invoker, so this class has to be constructed directly to be used.
 */
public class HardwareIntegratorNull implements HardwareIntegrator {

	@Override
	public String associarAssinatura(int numeroSessao, String codigoDeAtivacao, String CNPJvalue,
			String assinaturaCNPJs) {
		return "";
	}

	@Override
	public String ativarSAT(int numeroSessao, int subComando, String codigoDeAtivacao, String CNPJ, int cUF) {		
		return "";
	}

	@Override
	public String consultarSAT(int numSessao) {		
		return "";
	}

	@Override
	public String trocarCodigoDeAtivacao(int numeroSessao, String codigoDeAtivacaoAtual, int parametroDeAtivacao,
			String novoCodigoDeAtivacao, String confirmacaoDoNovoCodigoDeAtivacao) {		
		return "";
	}

	@Override
	public String consultarNumeroSessao(int numeroSessao, String codigoDeAtivacao, int cNumeroDeSessao) {		
		return "";
	}

	@Override
	public String configurarInterfaceDeRede(int numeroSessao, String codigoDeAtivacao, String dadosConfiguracao) {		
		return "";
	}

	@Override
	public String enviarDadosVenda(int numeroSessao, String codigoDeAtivacao, String dadosVenda) {		
		return "";
	}

	@Override
	public String cancelarUltimaVenda(int numeroSessao, String codigoDeAtivacao, String chave,
			String dadosCancelamento) {
		return "";
	}

	@Override
	public String testeFimAFim(int numeroSessao, String codigoDeAtivacao, String dadosVenda) {
		return "";
	}

	@Override
	public String consultarStatusOperacional(int numeroSessao, String codigoDeAtivacao) {
		return "";
	}

	@Override
	public String extrairLogs(int numeroSessao, String codigoDeAtivacao) {
		return "";
	}

	@Override
	public String bloquearSAT(int numeroSessao, String codigoDeAtivacao) {
		return "";
	}

	@Override
	public String desbloquearSAT(int numeroSessao, String codigoDeAtivacao) {
		return "";
	}

	@Override
	public String atualizarSoftwareSAT(int numeroSessao, String codigoDeAtivacao) {
		return "";
	}

	@Override
	public String comunicarCertificadoICPBRASIL(int numeroSessao, String codigoDeAtivacao, String certificado) {
		return "";
	}
}
