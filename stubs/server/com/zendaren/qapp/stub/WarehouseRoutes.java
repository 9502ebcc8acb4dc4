// Stand-in of the app's REST servers: loading (Carico), moving (Movimento), inventory (Inventario, Esistenza) over the shared stock.
package com.zendaren.qapp.stub;

import static com.zendaren.qapp.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stock records ("stock": company, site, N_ID_MAGAZZINO, UBICAZ, "_art", C_ID_LTT, N_QTA_PRO_MAG) are shared with
 * availability: a movement or an inventory count changes what every later answer shows.
 */
final class WarehouseRoutes {

    private WarehouseRoutes() {
    }

    static Reply handle(Call call) {
        // ---- loading: one row per package of the transport document
        if (call.is("GET", "Carico/*/*/*/*")) {
            terminal(call, call.arg(0), call.arg(1), call.arg(2));
            JsonObject ddt = ddt(call.arg(0), call.arg(1), call.arg(3));
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement p : ddt.getAsJsonArray("_packages")) {
                JsonObject row = wire(ddt);
                for (var e : p.getAsJsonObject().entrySet()) row.add(e.getKey(), e.getValue());
                out.add(row);
            }
            return json(array(out));
        }
        if (call.is("PUT", "Carico/*/*/*") || call.is("PUT", "Carico/*/*/*/*")) {
            terminal(call, call.arg(0), call.arg(1), call.arg(2));
            List<JsonObject> sent = call.bodyRows();
            if (sent.isEmpty()) throw new ApiError(400, "Nessun collo inviato", "Empty body");
            Map<JsonObject, Boolean> changes = new LinkedHashMap<>();
            for (JsonObject s : sent) {
                String barcode = str(s, "BARCODE") != null ? str(s, "BARCODE") : call.arg(3);
                JsonObject pkg = null;
                for (JsonElement p : ddt(call.arg(0), call.arg(1), barcode).getAsJsonArray("_packages")) {
                    if (same(p.getAsJsonObject(), "Collo", str(s, "Collo"))) pkg = p.getAsJsonObject();
                }
                if (pkg == null) throw new ApiError(400, "Collo sconosciuto", "Package " + str(s, "Collo"));
                changes.put(pkg, flag(s, "TER_SALDO"));
            }
            changes.forEach((pkg, loaded) -> pkg.addProperty("TER_SALDO", loaded));
            return noContent();
        }

        // ---- moving
        if (call.is("GET", "Movimento/Causali/*/*")) {
            site(call, call.arg(0), call.arg(1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : list("movingReasons")) if (at(r, call.arg(0), call.arg(1))) out.add(wire(r));
            return json(array(out));
        }
        if (call.is("GET", "Movimento/Provenienze/*/*/*") || call.is("GET", "Movimento/Destinazioni/*/*/*")) {
            site(call, call.arg(0), call.arg(1));
            JsonObject reason = reason(call.arg(0), call.arg(1), call.arg(2));
            boolean origins = call.seg[1].equalsIgnoreCase("Provenienze");
            List<JsonObject> out = new ArrayList<>();
            if (origins || !flag(reason, "FLG_NO_DEST")) {
                for (JsonElement id : reason.getAsJsonArray(origins ? "_origins" : "_destinations")) {
                    out.add(wire(warehouse(call.arg(0), call.arg(1), id.getAsString())));
                }
            }
            return json(array(out));
        }
        if (call.is("GET", "Movimento/Articolo/*/*/*/*/*/*")) {
            String c = call.arg(0), s = call.arg(1), origin = call.arg(4);
            site(call, c, s);
            checkMove(reason(c, s, call.arg(3)), origin, call.arg(5));
            Object[] found = resolve(call.arg(2));
            List<JsonObject> out = new ArrayList<>();
            if (found != null) {
                JsonObject art = (JsonObject) found[0];
                for (JsonObject st : stock(c, s)) {
                    if (same(st, "N_ID_MAGAZZINO", origin) && same(st, "_art", str(art, "C_ID_ARTICOLO"))
                            && (found[1] == null || same(st, "C_ID_LTT", (String) found[1])) && num(st, "N_QTA_PRO_MAG").signum() > 0) {
                        out.add(withArticle(st));
                    }
                }
            }
            return json(array(out));
        }
        if (call.is("PUT", "Movimento/*/*/*/*/*/*")) {
            String c = call.arg(0), s = call.arg(1), origin = call.arg(3), dest = call.arg(4);
            terminal(call, c, s, call.arg(2));
            checkMove(reason(c, s, call.arg(5)), origin, dest);
            Map<JsonObject, BigDecimal> delta = new LinkedHashMap<>();
            for (JsonObject row : call.bodyRows()) {
                String art = str(rowArticle(row), "C_ID_ARTICOLO");
                String lot = str(row, "C_ID_LTT") == null ? "" : str(row, "C_ID_LTT");
                for (JsonObject w : quantities(row, "PRELIEVO")) {
                    String loc = str(w, "UBICAZ") == null || str(w, "UBICAZ").isEmpty() ? str(row, "UBICAZ") : str(w, "UBICAZ");
                    JsonObject st = stockAt(c, s, origin, loc, art, lot, false);
                    if (st == null) throw new ApiError(409, "Quantit\u00e0 non disponibile", art + " at " + loc);
                    delta.merge(st, num(w, "TER_QTA").negate(), BigDecimal::add);
                }
                if (!dest.equals("-1")) {
                    for (JsonObject d : quantities(row, "DEPOSITO")) {
                        delta.merge(stockAt(c, s, dest, str(d, "UBICAZ"), art, lot, true), num(d, "TER_QTA"), BigDecimal::add);
                    }
                }
            }
            for (Map.Entry<JsonObject, BigDecimal> e : delta.entrySet()) {
                if (num(e.getKey(), "N_QTA_PRO_MAG").add(e.getValue()).signum() < 0) {
                    throw new ApiError(409, "Quantit\u00e0 non disponibile",
                            str(e.getKey(), "_art") + " at " + str(e.getKey(), "UBICAZ") + ": " + num(e.getKey(), "N_QTA_PRO_MAG"));
                }
            }
            delta.forEach((st, d) -> {
                if (!st.has("N_QTA_PRO_MAG")) data.getAsJsonArray("stock").add(st);
                st.addProperty("N_QTA_PRO_MAG", num(st, "N_QTA_PRO_MAG").add(d));
            });
            return noContent();
        }

        // ---- inventory
        if (call.is("GET", "Inventario/*/*/*")) {
            terminal(call, call.arg(0), call.arg(1), call.arg(2));
            JsonArray warehouses = new JsonArray();
            JsonArray areas = new JsonArray();
            for (JsonObject a : list("areas")) {
                if (!at(a, call.arg(0), call.arg(1))) continue;
                JsonObject w = warehouse(call.arg(0), call.arg(1), str(a, "N_ID_MAGAZZINO"));
                JsonObject wOut = obj("N_ID_MAGAZZINO", w.get("N_ID_MAGAZZINO"), "C_DES_MAGAZZINO", str(w, "C_DES_MAGAZZINO"),
                        "N_FLAG_ATTIVA_UBICAZIONE", flag(w, "N_FLAG_ATTIVA_UBICAZIONE"));
                if (!warehouses.contains(wOut)) warehouses.add(wOut);
                areas.add(wire(a));
            }
            return json(obj("Magazzini", warehouses, "Aree", areas));
        }
        if (call.is("GET", "Esistenza/*/*/*/*/*")) {
            String c = call.arg(0), s = call.arg(1);
            terminal(call, c, s, call.arg(2));
            JsonObject area = null;
            for (JsonObject a : list("areas")) {
                if (at(a, c, s) && same(a, "N_ID_MAGAZZINO", call.arg(3)) && same(a, "AreInv", call.arg(4))) area = a;
            }
            if (area == null) throw new ApiError(404, "Area di inventario sconosciuta", call.arg(3) + "/" + call.arg(4));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject st : stock(c, s)) {
                if (same(st, "N_ID_MAGAZZINO", call.arg(3)) && inArea(area, str(st, "UBICAZ")) && num(st, "N_QTA_PRO_MAG").signum() != 0) {
                    out.add(defaults(withArticle(st), obj("N_QTA_INV", 0, "TER_SALDO", false)));
                }
            }
            return json(array(out));
        }
        if (call.is("PUT", "Esistenza/*/*/*")) {
            String c = call.arg(0), s = call.arg(1);
            terminal(call, c, s, call.arg(2));
            Map<JsonObject, BigDecimal> counts = new LinkedHashMap<>();
            for (JsonObject row : call.bodyRows()) {
                warehouse(c, s, str(row, "N_ID_MAGAZZINO"));
                String lot = str(row, "C_ID_LTT") == null ? "" : str(row, "C_ID_LTT");
                JsonObject st = stockAt(c, s, str(row, "N_ID_MAGAZZINO"), str(row, "UBICAZ"), str(rowArticle(row), "C_ID_ARTICOLO"), lot, true);
                counts.merge(st, num(row, "N_QTA_INV"), BigDecimal::add);
            }
            counts.forEach((st, qty) -> {
                if (!st.has("N_QTA_PRO_MAG")) data.getAsJsonArray("stock").add(st);
                st.addProperty("N_QTA_PRO_MAG", qty);
            });
            return noContent();
        }
        return null;
    }

    private static JsonObject ddt(String company, String site, String barcode) {
        for (JsonObject d : list("ddts")) {
            if (at(d, company, site) && same(d, "BARCODE", barcode)) return d;
        }
        throw new ApiError(404, "DDT non trovato", "Document " + barcode);
    }

    private static JsonObject reason(String company, String site, String id) {
        for (JsonObject r : list("movingReasons")) {
            if (at(r, company, site) && same(r, "ID_CAU", id)) return r;
        }
        throw new ApiError(404, "Causale sconosciuta", "Reason " + id);
    }

    static JsonObject warehouse(String company, String site, String id) {
        for (JsonObject w : list("warehouses")) {
            if (at(w, company, site) && same(w, "N_ID_MAGAZZINO", id)) return w;
        }
        throw new ApiError(404, "Magazzino sconosciuto", "Warehouse " + id);
    }

    /** The origin must be one of the reason's origins, the destination one of its destinations (or -1 without). */
    private static void checkMove(JsonObject reason, String origin, String dest) {
        if (!contains(reason.getAsJsonArray("_origins"), origin)) {
            throw new ApiError(400, "Provenienza non valida per la causale", "Origin " + origin);
        }
        if (!dest.equals("-1") && !contains(reason.getAsJsonArray("_destinations"), dest)) {
            throw new ApiError(400, "Destinazione non valida per la causale", "Destination " + dest);
        }
    }

    private static boolean contains(JsonArray ids, String id) {
        for (JsonElement e : ids) if (e.getAsString().equals(id)) return true;
        return false;
    }

    private static List<JsonObject> quantities(JsonObject row, String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement q = row.get(key);
        if (q != null && q.isJsonArray()) {
            for (JsonElement e : q.getAsJsonArray()) if (num(e.getAsJsonObject(), "TER_QTA").signum() > 0) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static boolean inArea(JsonObject area, String location) {
        for (JsonElement prefix : area.getAsJsonArray("_locations")) {
            if ((location == null ? "" : location).startsWith(prefix.getAsString())) return true;
        }
        return false;
    }

    static List<JsonObject> stock(String company, String site) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : list("stock")) if (at(st, company, site)) out.add(st);
        return out;
    }

    /** The stock record of this article and lot at the warehouse location; with create, a new one (not yet stored) when none. */
    static JsonObject stockAt(String company, String site, String warehouse, String location, String art, String lot, boolean create) {
        String loc = location == null ? "" : location;
        for (JsonObject st : stock(company, site)) {
            if (same(st, "N_ID_MAGAZZINO", warehouse) && loc.equals(str(st, "UBICAZ")) && same(st, "_art", art) && lot.equals(str(st, "C_ID_LTT"))) {
                return st;
            }
        }
        if (!create) return null;
        return obj("_company", company, "_site", site, "N_ID_MAGAZZINO", Integer.parseInt(warehouse), "UBICAZ", loc, "_art", art, "C_ID_LTT", lot);
    }

    /** The article a sent row is about: by C_ID_ARTICOLO, else by its article barcode; 400 when unknown. */
    static JsonObject rowArticle(JsonObject row) {
        JsonObject art = article(str(row, "C_ID_ARTICOLO"));
        if (art == null) {
            Object[] found = resolve(str(row, "BARCOD_ART"));
            art = found == null ? null : (JsonObject) found[0];
        }
        if (art == null) throw new ApiError(400, "Articolo sconosciuto", "Article " + str(row, "C_ID_ARTICOLO") + " / " + str(row, "BARCOD_ART"));
        return art;
    }
}
