/*
 * STAND-IN for the SAT device's native library (the device and its vendor library are not on
 * this machine). It exports the 15 functions that BemaSATDLLInvoker binds through JNA, with the
 * same signatures, and answers, in plain ASCII, in the device's pipe format "session|code|message|...".
 * Every reply is computed from the call's inputs and from the state kept here: the activation
 * code set by AtivarSAT / TrocarCodigoDeAtivacao, a blocked flag set by BloquearSAT and cleared by
 * DesbloquearSAT, the last sale, a short command log and the replies of recent sessions, which
 * ConsultarNumeroSessao answers for. Codes are "FF000" on success, where FF is the function's
 * number; FF001 means a wrong activation code, FF002 a refusal of the input, FF003 a refusal of
 * the device's state.
 * Built by 004_hardware's pom (gcc -shared -fPIC) into stubs/libsatstub.so, which
 * dllProperties.prop names.
 */
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <pthread.h>

#define HISTORY 64
#define REPLY_SIZE 4096

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static char activationCode[64];
static int activated;
static int blocked;
static long saleCounter;
static char lastSaleKey[64];
static char commandLog[1024];
static struct { int session; char *reply; } history[HISTORY];
static int historyNext;
static __thread char reply[REPLY_SIZE];

static const char *str(const char *s) { return s ? s : ""; }

static void logCommand(const char *name) {
    size_t used = strlen(commandLog), len = strlen(name);
    if (used + len + 2 < sizeof(commandLog)) {
        if (used) strcat(commandLog, ";");
        strcat(commandLog, name);
    }
}

/* writes the reply, keeps it for ConsultarNumeroSessao and unlocks the state */
static const char *answer(const char *name, int session, int code, const char *fmt, ...) {
    va_list ap;
    int n = snprintf(reply, REPLY_SIZE, "%d|%05d|", session, code);
    va_start(ap, fmt);
    vsnprintf(reply + n, REPLY_SIZE - n, fmt, ap);
    va_end(ap);
    logCommand(name);
    free(history[historyNext].reply);
    history[historyNext].session = session;
    history[historyNext].reply = strdup(reply);
    historyNext = (historyNext + 1) % HISTORY;
    pthread_mutex_unlock(&lock);
    return reply;
}

/* 0 when the device is activated with this code */
static int wrongCode(const char *code) {
    return !activated || strcmp(activationCode, str(code)) != 0;
}

#define BEGIN pthread_mutex_lock(&lock)
#define CHECK_CODE(name, s, fn, code) \
    if (wrongCode(code)) return answer(name, s, fn * 1000 + 1, "Codigo de ativacao invalido")
#define CHECK_UNBLOCKED(name, s, fn) \
    if (blocked) return answer(name, s, fn * 1000 + 3, "SAT bloqueado")

const char *AtivarSAT(int numeroSessao, int subComando, const char *codigoDeAtivacao, const char *CNPJ, int cUF) {
    BEGIN;
    if (activated)
        return answer("AtivarSAT", numeroSessao, 4003, "SAT ja ativado");
    if (strlen(str(codigoDeAtivacao)) < 8 || strlen(str(CNPJ)) != 14 || cUF <= 0)
        return answer("AtivarSAT", numeroSessao, 4002, "Dados de ativacao invalidos");
    snprintf(activationCode, sizeof(activationCode), "%s", codigoDeAtivacao);
    activated = 1;
    if (subComando == 2)
        return answer("AtivarSAT", numeroSessao, 4006, "CSR ICP-BRASIL criado com sucesso|%s|%d", CNPJ, cUF);
    return answer("AtivarSAT", numeroSessao, 4000, "Ativado corretamente|%s|%d", CNPJ, cUF);
}

const char *ComunicarCertificadoICPBRASIL(int numeroSessao, const char *codigoDeAtivacao, const char *certificado) {
    BEGIN;
    CHECK_CODE("ComunicarCertificadoICPBRASIL", numeroSessao, 5, codigoDeAtivacao);
    if (!*str(certificado))
        return answer("ComunicarCertificadoICPBRASIL", numeroSessao, 5002, "Certificado invalido");
    return answer("ComunicarCertificadoICPBRASIL", numeroSessao, 5000, "Certificado transmitido com sucesso|%zu",
                  strlen(certificado));
}

const char *EnviarDadosVenda(int numeroSessao, const char *codigoDeAtivacao, const char *dadosVenda) {
    BEGIN;
    CHECK_CODE("EnviarDadosVenda", numeroSessao, 6, codigoDeAtivacao);
    CHECK_UNBLOCKED("EnviarDadosVenda", numeroSessao, 6);
    if (!*str(dadosVenda))
        return answer("EnviarDadosVenda", numeroSessao, 6002, "Dados da venda vazios");
    snprintf(lastSaleKey, sizeof(lastSaleKey), "CFe%044ld", ++saleCounter);
    return answer("EnviarDadosVenda", numeroSessao, 6000, "Emitido com sucesso|%s|%zu", lastSaleKey, strlen(dadosVenda));
}

const char *CancelarUltimaVenda(int numeroSessao, const char *codigoDeAtivacao, const char *chave,
                                const char *dadosCancelamento) {
    BEGIN;
    CHECK_CODE("CancelarUltimaVenda", numeroSessao, 7, codigoDeAtivacao);
    CHECK_UNBLOCKED("CancelarUltimaVenda", numeroSessao, 7);
    if (!lastSaleKey[0] || strcmp(lastSaleKey, str(chave)) != 0 || !*str(dadosCancelamento))
        return answer("CancelarUltimaVenda", numeroSessao, 7002, "Chave de acesso nao confere com a ultima venda");
    char cancelled[64];
    snprintf(cancelled, sizeof(cancelled), "%s", lastSaleKey);
    lastSaleKey[0] = '\0';
    return answer("CancelarUltimaVenda", numeroSessao, 7000, "Cupom cancelado com sucesso|%s", cancelled);
}

const char *ConsultarSAT(int numeroSessao) {
    BEGIN;
    return answer("ConsultarSAT", numeroSessao, 8000, "SAT em operacao|%s|%s",
                  activated ? "ATIVADO" : "NAO_ATIVADO", blocked ? "BLOQUEADO" : "DESBLOQUEADO");
}

const char *TesteFimAFim(int numeroSessao, const char *codigoDeAtivacao, const char *dadosVenda) {
    BEGIN;
    CHECK_CODE("TesteFimAFim", numeroSessao, 9, codigoDeAtivacao);
    CHECK_UNBLOCKED("TesteFimAFim", numeroSessao, 9);
    if (!*str(dadosVenda))
        return answer("TesteFimAFim", numeroSessao, 9002, "Dados da venda vazios");
    return answer("TesteFimAFim", numeroSessao, 9000, "Emitido com sucesso em modo teste|%zu", strlen(dadosVenda));
}

const char *ConsultarStatusOperacional(int numeroSessao, const char *codigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("ConsultarStatusOperacional", numeroSessao, 10, codigoDeAtivacao);
    return answer("ConsultarStatusOperacional", numeroSessao, 10000, "Resposta com Sucesso|%s|%ld|%s",
                  blocked ? "BLOQUEADO" : "DESBLOQUEADO", saleCounter, lastSaleKey);
}

const char *ConsultarNumeroSessao(int numeroSessao, const char *codigoDeAtivacao, int cNumeroDeSessao) {
    BEGIN;
    CHECK_CODE("ConsultarNumeroSessao", numeroSessao, 11, codigoDeAtivacao);
    for (int i = 1; i <= HISTORY; i++) {
        int at = (historyNext - i + HISTORY) % HISTORY;
        if (history[at].reply && history[at].session == cNumeroDeSessao) {
            char found[REPLY_SIZE];
            snprintf(found, sizeof(found), "%s", history[at].reply);
            return answer("ConsultarNumeroSessao", numeroSessao, 11000, "%s", found);
        }
    }
    return answer("ConsultarNumeroSessao", numeroSessao, 11002, "Sessao %d nao existe", cNumeroDeSessao);
}

const char *ConfigurarInterfaceDeRede(int numeroSessao, const char *codigoDeAtivacao, const char *dadosConfiguracao) {
    BEGIN;
    CHECK_CODE("ConfigurarInterfaceDeRede", numeroSessao, 12, codigoDeAtivacao);
    if (!*str(dadosConfiguracao))
        return answer("ConfigurarInterfaceDeRede", numeroSessao, 12002, "Erro na interpretacao do arquivo");
    return answer("ConfigurarInterfaceDeRede", numeroSessao, 12000, "Rede configurada com sucesso|%zu",
                  strlen(dadosConfiguracao));
}

const char *AssociarAssinatura(int numeroSessao, const char *codigoDeAtivacao, const char *CNPJvalue,
                               const char *assinaturaCNPJs) {
    BEGIN;
    CHECK_CODE("AssociarAssinatura", numeroSessao, 13, codigoDeAtivacao);
    if (strlen(str(CNPJvalue)) != 28 || !*str(assinaturaCNPJs))
        return answer("AssociarAssinatura", numeroSessao, 13002, "Assinatura ou CNPJs invalidos");
    return answer("AssociarAssinatura", numeroSessao, 13000, "Assinatura do AC registrada|%s", CNPJvalue);
}

const char *AtualizarSoftwareSAT(int numeroSessao, const char *codigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("AtualizarSoftwareSAT", numeroSessao, 14, codigoDeAtivacao);
    CHECK_UNBLOCKED("AtualizarSoftwareSAT", numeroSessao, 14);
    return answer("AtualizarSoftwareSAT", numeroSessao, 14000, "Software atualizado com sucesso");
}

const char *ExtrairLogs(int numeroSessao, const char *codigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("ExtrairLogs", numeroSessao, 15, codigoDeAtivacao);
    char copy[sizeof(commandLog)];
    snprintf(copy, sizeof(copy), "%s", commandLog);
    return answer("ExtrairLogs", numeroSessao, 15000, "Transferencia completa|%s", copy);
}

const char *BloquearSAT(int numeroSessao, const char *codigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("BloquearSAT", numeroSessao, 16, codigoDeAtivacao);
    CHECK_UNBLOCKED("BloquearSAT", numeroSessao, 16);
    blocked = 1;
    return answer("BloquearSAT", numeroSessao, 16000, "Equipamento SAT bloqueado com sucesso");
}

const char *DesbloquearSAT(int numeroSessao, const char *codigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("DesbloquearSAT", numeroSessao, 17, codigoDeAtivacao);
    if (!blocked)
        return answer("DesbloquearSAT", numeroSessao, 17003, "SAT nao esta bloqueado");
    blocked = 0;
    return answer("DesbloquearSAT", numeroSessao, 17000, "Equipamento SAT desbloqueado com sucesso");
}

const char *TrocarCodigoDeAtivacao(int numeroSessao, const char *codigoDeAtivacaoAtual, int parametroDeAtivacao,
                                   const char *novoCodigoDeAtivacao, const char *confirmacaoDoNovoCodigoDeAtivacao) {
    BEGIN;
    CHECK_CODE("TrocarCodigoDeAtivacao", numeroSessao, 18, codigoDeAtivacaoAtual);
    if ((parametroDeAtivacao != 1 && parametroDeAtivacao != 2) || strlen(str(novoCodigoDeAtivacao)) < 8
        || strcmp(str(novoCodigoDeAtivacao), str(confirmacaoDoNovoCodigoDeAtivacao)) != 0)
        return answer("TrocarCodigoDeAtivacao", numeroSessao, 18002, "Novo codigo e confirmacao nao conferem");
    snprintf(activationCode, sizeof(activationCode), "%s", novoCodigoDeAtivacao);
    return answer("TrocarCodigoDeAtivacao", numeroSessao, 18000, "Codigo de ativacao alterado");
}
