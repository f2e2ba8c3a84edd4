/*
 * A JAXB XmlRegistry whose create methods each return a new instance of one request class through
 * its no-argument constructor. When a JAXBContext is built for this package by name, JAXB loads
 * this registry to learn which classes it can bind, and it may call these methods to create
 * objects while unmarshalling. The methods keep no state, so every call yields a separate object.
 */
package br.com.prinolia.message.protocol.requests;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A request class added to this package also needs a create method here to be known to a context
 * built from the package name.
 */
@XmlRegistry
public class ObjectFactory {

	public ConsultarSATRequest createConsultarSATRequest() {
		return new ConsultarSATRequest();
	}

	public ExtrairLogRequest createExtrairLogRequest() {
		return new ExtrairLogRequest();
	}

	public ComunicarCertificadoICPBrasilRequest createComunicarCertificadoICPBrasilRequest() {
		return new ComunicarCertificadoICPBrasilRequest();
	}

	public ConsultarStatusRequest createConsultarStatusRequest() {
		return new ConsultarStatusRequest();
	}

	public ConsultarNumeroSessaoRequest createConsultarNumeroSessaoRequest() {
		return new ConsultarNumeroSessaoRequest();
	}

	public AtivarSATRequest createAtivarSATRequest() {
		return new AtivarSATRequest();
	}

	public DesbloquearSATRequest createDesbloquearSATRequest() {
		return new DesbloquearSATRequest();
	}

	public CancelarUltimaVendaRequest createCancelarUltimaVendaRequest() {
		return new CancelarUltimaVendaRequest();
	}

	public TesteFimAFimRequest createTesteFimAFimRequest() {
		return new TesteFimAFimRequest();
	}

	public EnviarDadosVendaRequest createEnviarDadosVendaRequest() {
		return new EnviarDadosVendaRequest();
	}

	public AssociarAssinaturaRequest createAssociarAssinaturaRequest() {
		return new AssociarAssinaturaRequest();
	}

	public AtualizarSATRequest createAtualizarSATRequest() {
		return new AtualizarSATRequest();
	}

	public TrocarCodigoDeAtivacaoRequest createTrocarCodigoDeAtivacaoRequest() {
		return new TrocarCodigoDeAtivacaoRequest();
	}

	public ConfigurarRedeRequest createConfigurarRedeRequest() {
		return new ConfigurarRedeRequest();
	}

	public BloquearSATRequest createBloquearSATRequest() {
		return new BloquearSATRequest();
	}

}
