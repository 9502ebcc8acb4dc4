// Stand-in of the app's REST servers: identity routes (central and customer authentication, configuration, companies/sites, functions, terminals).
package com.zendaren.qapp.stub;

import static com.zendaren.qapp.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class IdentityRoutes {

    private IdentityRoutes() {
    }

    /** https://central.example: POST Authentication with {"username": "user@customer", "password"}. */
    static Reply central(Call call) {
        if (!call.is("POST", "Authentication")) return null;
        JsonObject body = call.bodyObject();
        String login = str(body, "username") != null ? str(body, "username") : str(body, "login");
        int at = login == null ? -1 : login.lastIndexOf('@');
        if (at < 1) throw new ApiError(400, "Richiesta non valida", "username must be user@customer");
        String customer = login.substring(at + 1);
        if (!customer.equalsIgnoreCase(str(data.getAsJsonObject("customer"), "code"))) {
            throw new ApiError(401, "Codice cliente non valido", "Customer " + customer);
        }
        JsonObject user = checkUser(login.substring(0, at), str(body, "password"));
        return tokens("central", str(user, "username"), str(data.getAsJsonObject("customer"), "code"));
    }

    /** https://apps.vendor.example: GET Configuration/{guid} with the central token; RemoteUrl is this server. */
    static Reply apps(Call call) {
        if (!call.is("GET", "Configuration/*")) return null;
        requireAccess(call, "central");
        return json(obj("RemoteUrl", customerUrl()));
    }

    /** Customer server, unauthenticated: POST Authentication {"username","password"}, GET Authentication/refresh. */
    static Reply customerAuthentication(Call call) {
        if (call.is("POST", "Authentication")) {
            JsonObject body = call.bodyObject();
            String username = str(body, "username") != null ? str(body, "username") : str(body, "login");
            JsonObject user = checkUser(username, str(body, "password"));
            return tokens("customer", str(user, "username"), str(data.getAsJsonObject("customer"), "code"));
        }
        if (call.is("GET|POST", "Authentication/refresh")) return refresh(call.headers.get("X-Refresh-Token"));
        return null;
    }

    /** Customer server, authorised: DittaSede/, DittaSede/funzioni-abilitate/{c}/{s}, DittaSede/terminali/{c}/{s}. */
    static Reply customer(Call call) {
        if (call.is("GET", "DittaSede/") || call.is("GET", "DittaSede")) {
            JsonObject user = user(call.user());
            JsonArray companies = new JsonArray();
            JsonArray sites = new JsonArray();
            for (JsonObject c : list("companies")) {
                if (user == null || !user.getAsJsonArray("companies").contains(new JsonPrimitive(str(c, "N_ID_DITTA")))) continue;
                companies.add(obj("N_ID_DITTA", str(c, "N_ID_DITTA"), "RagSoc", str(c, "RagSoc")));
                for (JsonElement s : c.getAsJsonArray("sites")) {
                    sites.add(obj("N_ID_DITTA", str(c, "N_ID_DITTA"), "N_ID_SEDE", str(s.getAsJsonObject(), "N_ID_SEDE"),
                            "RagSoc", str(s.getAsJsonObject(), "RagSoc")));
                }
            }
            return json(obj("Username", call.user(), "LstDitte", companies, "LstSedi", sites));
        }
        if (call.is("GET", "DittaSede/funzioni-abilitate/*/*")) {
            return json(site(call, call.arg(0), call.arg(1)).getAsJsonObject("functions").deepCopy());
        }
        if (call.is("GET", "DittaSede/terminali/*/*")) {
            return json(site(call, call.arg(0), call.arg(1)).getAsJsonArray("terminals").deepCopy());
        }
        return null;
    }

    private static JsonObject checkUser(String username, String password) {
        JsonObject user = username == null ? null : user(username);
        if (user == null || !str(user, "password").equals(password)) {
            throw new ApiError(401, "Nome utente o password non validi", "Login refused for " + username);
        }
        return user;
    }
}
