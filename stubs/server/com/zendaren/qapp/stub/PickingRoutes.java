// Stand-in of the app's REST servers: picking routes (Buoni/RigheBuono, PreProT/PreProR, CarProT/CarProR) and their completions.
package com.zendaren.qapp.stub;

import static com.zendaren.qapp.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Orders live in the data file under the kind's key, each with its "_rows" (row fields only: the order's fields and
 * the "_art" article's fields are added when answering) and an optional "_terminal" (only that terminal sees it).
 */
final class PickingRoutes {

    /** One picking kind: routes, data key, row id fields, ordered-quantity field, whether orders carry QTA_TOT. */
    record Kind(String head, String rows, String key, String rowId, String subId, String qty, boolean total, JsonObject rowDefaults) {
    }

    static final Kind SALES = new Kind("Buoni", "RigheBuono", "picking", "N_ID_R_DOCV", null, "N_QTA_USR_R_DOCV", true,
            obj("C_ID_LTT", "", "NumCol", "0", "C_ID_UBICAZIONE", "", "C_ID_UBICAZIONE_DER", "", "TER_QTA", 0, "TER_SALDO", false));
    static final Kind PRODUCTION = new Kind("PreProT", "PreProR", "productionPicking", "N_ID_R_DOCM", "N_ID_SUB_R_DOCM", "N_QTA_USR_R_DOCM", true,
            obj("N_ID_SUB_R_DOCM", 0, "C_ID_LTT", "", "NumCol", "0", "C_ID_UBICAZIONE", "", "C_ID_UBICAZIONE_DER", "", "TER_QTA", 0, "TER_SALDO", false));
    static final Kind ORDER = new Kind("CarProT", "CarProR", "orderPicking", "N_ID_R_DOCP", null, "N_QTA_USR_R_DOCP", false,
            obj("C_ID_UNIPRO_D", "", "C_ID_LTT", "", "NumCol", "0", "C_ID_UBICAZIONE", "", "C_ID_UBICAZIONE_DER", "",
                    "TER_QTA", 0, "NUM_ETICHE", "", "QTA_DONE", "0", "TER_SALDO", false));

    private PickingRoutes() {
    }

    static Reply handle(Call call) {
        for (Kind k : new Kind[]{SALES, PRODUCTION, ORDER}) {
            if (call.is("GET", k.head + "/*/*/*")) {
                terminal(call, call.arg(0), call.arg(1), call.arg(2));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : list(k.key)) {
                    if (visible(o, call.arg(0), call.arg(1), call.arg(2))) out.add(order(k, o));
                }
                return json(array(out));
            }
            if (call.is("GET", k.head + "/*/*/*/*")) {
                return json(order(k, find(call, k, call.arg(3))));
            }
            if (call.is("GET", k.rows + "/*/*/*/*")) {
                JsonObject o = find(call, k, call.arg(3));
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject r : rows(o)) if (!flag(r, "_closed")) out.add(row(k, o, r));
                return json(array(out));
            }
            if (call.is("PUT", k.head + "/*/*/*") || call.is("PUT|POST", k.head + "/*/*/*/*") || call.is("PUT", k.rows + "/*/*/*/*")) {
                return complete(call, k, call.seg.length > 4 ? call.arg(3) : "");
            }
        }
        return null;
    }

    private static boolean visible(JsonObject o, String company, String site, String terminal) {
        return at(o, company, site) && !flag(o, "_done") && (!o.has("_terminal") || same(o, "_terminal", terminal));
    }

    /** The open order with this barcode that the company/site/terminal sees; 404 otherwise. */
    private static JsonObject find(Call call, Kind k, String barcode) {
        terminal(call, call.arg(0), call.arg(1), call.arg(2));
        for (JsonObject o : list(k.key)) {
            if (same(o, "BARCOD", barcode) && visible(o, call.arg(0), call.arg(1), call.arg(2))) return o;
        }
        throw new ApiError(404, "Ordine non trovato o gi\u00e0 evaso", "Order " + barcode);
    }

    private static List<JsonObject> rows(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement r : order.getAsJsonArray("_rows")) out.add(r.getAsJsonObject());
        return out;
    }

    private static JsonObject order(Kind k, JsonObject o) {
        JsonObject out = wire(o);
        if (k.total) {
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject r : rows(o)) total = total.add(num(r, k.qty));
            out.addProperty("QTA_TOT", total);
        }
        return out;
    }

    private static JsonObject row(Kind k, JsonObject o, JsonObject r) {
        JsonObject out = wire(o);
        for (var e : defaults(withArticle(r), k.rowDefaults).entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private static boolean sameRow(Kind k, JsonObject a, JsonObject b) {
        String id = str(a, k.rowId);
        return id != null && id.equals(str(b, k.rowId)) && (k.subId == null || num(a, k.subId).compareTo(num(b, k.subId)) == 0);
    }

    /**
     * Completion: the body rows (every row of the order, or for CarProR one production row with its components) and/or
     * the barcode in the path name the orders. Buoni/PreProT orders are closed whole; CarProT rows record the declared
     * quantity (TER_QTA) in QTA_DONE and close when TER_SALDO or fully declared, a closed production row closing its
     * components, and the order closes when no production row is left open.
     */
    private static Reply complete(Call call, Kind k, String pathBarcode) {
        terminal(call, call.arg(0), call.arg(1), call.arg(2));
        List<JsonObject> sent = call.bodyRows();
        Set<String> barcodes = new LinkedHashSet<>();
        if (!pathBarcode.isEmpty()) barcodes.add(pathBarcode);
        for (JsonObject r : sent) if (str(r, "BARCOD") != null) barcodes.add(str(r, "BARCOD"));
        if (barcodes.isEmpty()) throw new ApiError(400, "Nessuna riga da evadere", "No order barcode in path or rows");
        List<JsonObject> orders = new ArrayList<>();
        for (String b : barcodes) orders.add(find(call, k, b));
        for (JsonObject o : orders) {
            JsonArray extra = o.has("_extra") ? o.getAsJsonArray("_extra") : new JsonArray();
            Set<JsonObject> written = Collections.newSetFromMap(new IdentityHashMap<>());
            for (JsonObject s : sent) {
                if (str(s, "BARCOD") != null && !same(s, "BARCOD", str(o, "BARCOD"))) continue;
                JsonObject target = null;
                for (JsonObject r : rows(o)) if (sameRow(k, r, s)) target = r;
                // A row split on the device (a remainder or another lot) comes back under the same row id: kept as extra.
                if (target == null || (k != ORDER && !written.add(target))) {
                    extra.add(s.deepCopy());
                    continue;
                }
                if (k == ORDER) {
                    // TER_QTA carries read + QTA_DONE: the declared total, answered back as QTA_DONE.
                    BigDecimal done = num(s, "TER_QTA");
                    target.addProperty("QTA_DONE", done.toPlainString());
                    if (s.has("NUM_ETICHE")) target.add("NUM_ETICHE", s.get("NUM_ETICHE"));
                    if (flag(s, "TER_SALDO") || done.compareTo(num(target, k.qty)) >= 0) target.addProperty("_closed", true);
                } else {
                    for (String key : new String[]{"TER_QTA", "TER_SALDO", "NumCol", "C_ID_LTT", "C_ID_UBICAZIONE"}) {
                        if (s.has(key)) target.add(key, s.get(key));
                    }
                }
            }
            o.add("_extra", extra);
            if (k == ORDER) {
                boolean open = false;
                for (JsonObject parent : rows(o)) {
                    if (num(parent, "N_ID_R_DOCP_SUP").signum() != 0) continue;
                    if (flag(parent, "_closed")) {
                        for (JsonObject c : rows(o)) {
                            if (str(parent, "N_ID_R_DOCP").equals(str(c, "N_ID_R_DOCP_SUP"))) c.addProperty("_closed", true);
                        }
                    } else {
                        open = true;
                    }
                }
                if (!open) o.addProperty("_done", true);
            } else {
                o.addProperty("_done", true);
            }
        }
        return noContent();
    }
}
