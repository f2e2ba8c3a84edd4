/*
 * Declares the commands callers send to the device. Each method takes an int session number first
 * and returns the device's reply as a raw String, which callers must parse themselves.
 * HardwareServiceFactory decides which implementation is used. BemaSATDLLInvoker forwards each
 * call to a native library through JNA, while HardwareIntegratorNull answers every call with an
 * empty string.
 */
package br.com.prinolia.sat.hardware;

public interface HardwareIntegrator {
	
	public String associarAssinatura(int numeroSessao, String codigoDeAtivacao, String CNPJvalue, String assinaturaCNPJs);
	
	/**
	 * subComando and cUF are plain ints passed straight through to the implementation, and nothing
	 * here checks their ranges.
	 */
	public String ativarSAT(int numeroSessao, int subComando, String codigoDeAtivacao, String CNPJ, int cUF);
	
	public String consultarSAT(int numSessao);
	
	public String trocarCodigoDeAtivacao(int numeroSessao, String codigoDeAtivacaoAtual, int parametroDeAtivacao, String novoCodigoDeAtivacao, String confirmacaoDoNovoCodigoDeAtivacao);

	public String consultarNumeroSessao(int numeroSessao, String codigoDeAtivacao, int cNumeroDeSessao);	

	public String configurarInterfaceDeRede(int numeroSessao, String codigoDeAtivacao, String dadosConfiguracao);
	
	public String enviarDadosVenda(int numeroSessao, String codigoDeAtivacao, String dadosVenda);

	public String cancelarUltimaVenda(int numeroSessao, String codigoDeAtivacao, String chave, String dadosCancelamento);

	public String testeFimAFim(int numeroSessao, String codigoDeAtivacao, String dadosVenda);

	public String consultarStatusOperacional(int numeroSessao, String codigoDeAtivacao);

	public String extrairLogs(int numeroSessao, String codigoDeAtivacao);

	public String bloquearSAT(int numeroSessao, String codigoDeAtivacao);

	public String desbloquearSAT(int numeroSessao, String codigoDeAtivacao);

	public String atualizarSoftwareSAT(int numeroSessao, String codigoDeAtivacao);

	public String comunicarCertificadoICPBRASIL(int numeroSessao, String codigoDeAtivacao, String certificado);
}
