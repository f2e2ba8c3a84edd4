/*
 * Abstract base for every request body that an Action can carry; it adds no fields of its own. Its
 * @XmlSeeAlso list registers the fifteen concrete request classes with any JAXB context built from
 * this type, so an element declared as RequestMessage can be written and read as any of them, told
 * apart by xsi:type.
 */
package br.com.prinolia.message.protocol;

import br.com.prinolia.message.protocol.requests.AssociarAssinaturaRequest;
import br.com.prinolia.message.protocol.requests.AtivarSATRequest;
import br.com.prinolia.message.protocol.requests.AtualizarSATRequest;
import br.com.prinolia.message.protocol.requests.BloquearSATRequest;
import br.com.prinolia.message.protocol.requests.CancelarUltimaVendaRequest;
import br.com.prinolia.message.protocol.requests.ComunicarCertificadoICPBrasilRequest;
import br.com.prinolia.message.protocol.requests.ConfigurarRedeRequest;
import br.com.prinolia.message.protocol.requests.ConsultarNumeroSessaoRequest;
import br.com.prinolia.message.protocol.requests.ConsultarSATRequest;
import br.com.prinolia.message.protocol.requests.ConsultarStatusRequest;
import br.com.prinolia.message.protocol.requests.DesbloquearSATRequest;
import br.com.prinolia.message.protocol.requests.EnviarDadosVendaRequest;
import br.com.prinolia.message.protocol.requests.ExtrairLogRequest;
import br.com.prinolia.message.protocol.requests.TesteFimAFimRequest;
import br.com.prinolia.message.protocol.requests.TrocarCodigoDeAtivacaoRequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * A request class left out of this list is unknown to a context created from these classes alone,
 * so marshalling it fails and unmarshalling cannot resolve its xsi:type; new subclasses belong
 * here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessage")
@XmlSeeAlso({ ConsultarSATRequest.class, ExtrairLogRequest.class, ComunicarCertificadoICPBrasilRequest.class, ConsultarStatusRequest.class,
	ConsultarNumeroSessaoRequest.class, AtivarSATRequest.class, DesbloquearSATRequest.class, CancelarUltimaVendaRequest.class, TesteFimAFimRequest.class,
	EnviarDadosVendaRequest.class, AssociarAssinaturaRequest.class, AtualizarSATRequest.class, TrocarCodigoDeAtivacaoRequest.class, ConfigurarRedeRequest.class,
	BloquearSATRequest.class })
public abstract class RequestMessage {
}
