// Stand-in of the app's REST servers: goods received (Ricevuto) and stock availability (Disponibilita, availability) routes.
package com.zendaren.qapp.stub;

import static com.zendaren.qapp.stub.StubServer.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Received documents ("receivingDocuments": company, site, "_reason", supplier and document keys, "_rows") stay offered
 * until every row is received or force-closed. Availability answers from the stock that WarehouseRoutes changes.
 */
final class ReceivingRoutes {

    private static final String AVAILABILITY = "Disponibilit\u00e0";
    private static final String[] DOCUMENT_KEYS = {"N_ID_FORNITORE", "C_ANNO_ESERCIZIO", "N_TIPO_DOCA_BASE", "N_ID_TP_DOCA", "N_NUM_DOCA"};

    private ReceivingRoutes() {
    }

    static Reply handle(Call call) {
        // ---- goods received
        if (call.is("GET", "Ricevuto/Causali/*/*")) {
            site(call, call.arg(0), call.arg(1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : list("receivingReasons")) if (at(r, call.arg(0), call.arg(1))) out.add(wire(r));
            return json(array(out));
        }
        if (call.is("GET", "Ricevuto/Fornitori/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            reason(call.arg(0), call.arg(1), call.arg(2));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject s : list("suppliers")) {
                boolean hasOpen = false;
                for (JsonObject d : openDocuments(call.arg(0), call.arg(1), call.arg(2))) {
                    hasOpen |= same(d, "N_ID_FORNITORE", str(s, "N_ID_FORNITORE"));
                }
                if (hasOpen) out.add(wire(s));
            }
            return json(array(out));
        }
        if (call.is("GET", "Ricevuto/Documenti/*/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            reason(call.arg(0), call.arg(1), call.arg(2));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject d : openDocuments(call.arg(0), call.arg(1), call.arg(2))) {
                if (same(d, "N_ID_FORNITORE", call.arg(3))) out.add(wire(d));
            }
            return json(array(out));
        }
        if (call.is("GET", "Ricevuto/Righe/*/*/*/*/*/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            JsonObject doc = document(call.arg(0), call.arg(1), call.arg(2), Arrays.copyOfRange(call.seg, 5, 10));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement r : doc.getAsJsonArray("_rows")) {
                if (!flag(r.getAsJsonObject(), "_closed")) out.add(row(doc, r.getAsJsonObject()));
            }
            return json(array(out));
        }
        if (call.is("PUT", "Ricevuto/*/*/*/*")) {
            String c = call.arg(0), s = call.arg(1), reason = call.arg(3);
            terminal(call, c, s, call.arg(2));
            reason(c, s, reason);
            List<JsonObject> sent = call.bodyRows();
            if (sent.isEmpty()) throw new ApiError(400, "Nessuna riga inviata", "Empty body");
            List<JsonObject> docs = new ArrayList<>();
            for (JsonObject r : sent) {
                String[] keys = new String[DOCUMENT_KEYS.length];
                for (int i = 0; i < keys.length; i++) keys[i] = str(r, DOCUMENT_KEYS[i]);
                docs.add(document(c, s, reason, keys));
            }
            for (int i = 0; i < sent.size(); i++) receive(docs.get(i), sent.get(i));
            for (JsonObject doc : docs) {
                boolean open = false;
                for (JsonElement r : doc.getAsJsonArray("_rows")) open |= !flag(r.getAsJsonObject(), "_closed");
                if (!open) doc.addProperty("_done", true);
            }
            return noContent();
        }

        // ---- availability
        if (call.is("GET", AVAILABILITY + "/Pcm/*")) {
            company(call, call.arg(0));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : list("pcm")) if (same(p, "_company", call.arg(0))) out.add(wire(p));
            return json(array(out));
        }
        if (call.is("GET", AVAILABILITY + "/Descri/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            String text = call.arg(2).toLowerCase(Locale.ROOT);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : list("articles")) {
                if (!str(a, "DESCRI_ARTI").toLowerCase(Locale.ROOT).contains(text)
                        && !str(a, "C_ID_ARTICOLO").toLowerCase(Locale.ROOT).contains(text)) continue;
                BigDecimal total = BigDecimal.ZERO;
                JsonElement warehouse = null;
                for (JsonObject st : WarehouseRoutes.stock(call.arg(0), call.arg(1))) {
                    if (!same(st, "_art", str(a, "C_ID_ARTICOLO"))) continue;
                    total = total.add(num(st, "N_QTA_PRO_MAG"));
                    if (warehouse == null) warehouse = st.get("N_ID_MAGAZZINO");
                }
                out.add(availability(a, obj("N_ID_MAGAZZINO", warehouse == null ? 0 : warehouse, "UBICAZ", "", "C_ID_LTT", "",
                        "N_QTA_PRO_MAG", total)));
            }
            return json(array(out));
        }
        if (call.is("GET", AVAILABILITY + "/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            String code = call.arg(2).trim();
            List<String> pcm = call.query.containsKey("pcm") && !call.query.get("pcm").isBlank()
                    ? Arrays.asList(call.query.get("pcm").split("\\s*,\\s*")) : null;
            List<JsonObject> arts = new ArrayList<>();
            String lot = null;
            if (!code.isEmpty()) {
                Object[] found = resolve(code);
                if (found == null) throw new ApiError(404, "Articolo non trovato", "Article " + code);
                arts.add((JsonObject) found[0]);
                lot = (String) found[1];
            } else if (pcm != null) {
                arts.addAll(list("articles"));
            } else {
                throw new ApiError(400, "Codice articolo mancante", "No article code and no pcm filter");
            }
            if (pcm != null) arts.removeIf(a -> !pcm.contains(str(a, "_pcm")));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : WarehouseRoutes.stock(call.arg(0), call.arg(1))) {
                if (num(st, "N_QTA_PRO_MAG").signum() <= 0 || (lot != null && !same(st, "C_ID_LTT", lot))) continue;
                for (JsonObject a : arts) {
                    if (same(st, "_art", str(a, "C_ID_ARTICOLO"))) out.add(availability(a, st));
                }
            }
            return json(array(out));
        }
        return null;
    }

    private static JsonObject availability(JsonObject art, JsonObject stock) {
        return obj("N_ID_MAGAZZINO", stock.get("N_ID_MAGAZZINO"), "C_ID_UBICAZIONE", str(stock, "UBICAZ"),
                "C_ID_TP_ARTICOLO", str(art, "C_ID_TP_ARTICOLO"), "C_ID_ARTICOLO", str(art, "C_ID_ARTICOLO"),
                "C_ID_VAR_ART", str(art, "C_ID_VAR_ART"), "DESCRI_ARTI", str(art, "DESCRI_ARTI"), "DESCRI_VAR", str(art, "DESCRI_VAR"),
                "C_ID_LTT", str(stock, "C_ID_LTT"), "N_QTA_PRO_MAG", num(stock, "N_QTA_PRO_MAG"),
                "N_FLAG_NO_UBICAZIONE", num(art, "N_FLAG_NO_UBICAZIONE"));
    }

    private static JsonObject reason(String company, String site, String id) {
        for (JsonObject r : list("receivingReasons")) {
            if (at(r, company, site) && same(r, "ID_CAU", id)) return r;
        }
        throw new ApiError(404, "Causale sconosciuta", "Reason " + id);
    }

    private static List<JsonObject> openDocuments(String company, String site, String reason) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : list("receivingDocuments")) {
            if (at(d, company, site) && same(d, "_reason", reason) && !flag(d, "_done")) out.add(d);
        }
        return out;
    }

    /** The open document with these keys (supplier, year, base type, type, number) for the reason; 404 otherwise. */
    private static JsonObject document(String company, String site, String reason, String[] keys) {
        for (JsonObject d : openDocuments(company, site, reason)) {
            boolean match = true;
            for (int i = 0; i < DOCUMENT_KEYS.length; i++) match &= same(d, DOCUMENT_KEYS[i], keys[i]);
            if (match) return d;
        }
        throw new ApiError(404, "Documento non trovato o gi\u00e0 ricevuto", String.join("-", Arrays.asList(keys)));
    }

    private static JsonObject row(JsonObject doc, JsonObject r) {
        JsonObject out = new JsonObject();
        for (String k : DOCUMENT_KEYS) out.add(k, doc.get(k));
        out.add("D_DATA_DOCA", doc.get("D_DATA_DOC_A"));
        for (var e : defaults(withArticle(r), obj("ARTICOLO_FOR", "", "C_ID_LTT", "", "NUM_ETICHE", "0", "TER_QTA", 0,
                "TER_SALDO", false, "C_DES_R_DOCA", "", "N_EVASIONE_FORZATA", 0)).entrySet()) {
            out.add(e.getKey(), e.getValue());
        }
        return out;
    }

    /** A sent row lowers its row's residual quantity by TER_QTA; the row closes at zero or when TER_SALDO. */
    private static void receive(JsonObject doc, JsonObject sent) {
        for (JsonElement e : doc.getAsJsonArray("_rows")) {
            JsonObject r = e.getAsJsonObject();
            if (str(sent, "N_ID_R_DOCA") != null && same(r, "N_ID_R_DOCA", str(sent, "N_ID_R_DOCA"))) {
                BigDecimal left = num(r, "QTA_RES").subtract(num(sent, "TER_QTA")).max(BigDecimal.ZERO);
                r.addProperty("QTA_RES", left);
                r.addProperty("_received", num(r, "_received").add(num(sent, "TER_QTA")));
                if (sent.has("NUM_ETICHE")) r.add("_labels", sent.get("NUM_ETICHE"));
                if (flag(sent, "TER_SALDO") || left.signum() == 0) r.addProperty("_closed", true);
                return;
            }
        }
        if (!doc.has("_extra")) doc.add("_extra", new com.google.gson.JsonArray());
        doc.getAsJsonArray("_extra").add(sent.deepCopy());
    }
}
