/*
 * Sends HTTP requests for an Android app and reports each result. The get, post, put, delete and
 * download methods store the method, headers, form fields or body for the call in instance fields,
 * then pass control to one of three executors. Plain string requests and downloads use one Volley
 * queue shared by the whole process. Multipart file uploads use a new OkHttp client. Every path is
 * prefixed with the static root, and results come back on the main thread. Each result is recorded
 * in fields for the getters, then sent as a Message code to the HandlerInterface and as a callback
 * to the RestInterface listener. The caller-chosen or random key travels to the callbacks so that
 * concurrent requests can be told apart.
 */
package com.zendaren.common_lib_androidx.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.zendaren.common_lib_androidx.R;
import com.zendaren.common_lib_androidx.util.HandlerInterface;
import com.zendaren.common_lib_androidx.util.RLog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RestClient {

    private static final String TAG = RestClient.class.getSimpleName();

    /**
     * Values placed in Message.what for the HandlerInterface. The message carries nothing else, so
     * a handler reads the details back through getStatusCode, getRawResponse, getResponse and
     * getError.
     */
    public static final int START = 0;
    public static final int RESPONSE = 1;
    public static final int SUCCESS = 2;
    public static final int ERROR = 3;

    /**
     * Global switch read by the Volley error path. When true, an HTTP error whose body parses as a
     * JSON object goes to the success callbacks with the error status. For example, a 422 with
     * body {"error":"x"} reaches onSuccessResponse(422, key, json). Because the field is static,
     * changing it affects every instance.
     */
    public static boolean ENABLE_SUCCESS_RESPONSE_WHEN_JSON_PRESENT = true;
    private boolean locked = false;
    private boolean loading = false;
    
    /**
     * Retry counts and timeouts in milliseconds for Volley's DefaultRetryPolicy. With NUM_RETRY at
     * 0, each Volley request gets one 20-second attempt. Multipart uploads through OkHttp do not
     * use these values.
     */
    public static final int NUM_RETRY = 0;
    public static final int NUM_RETRY_IMG = 1;
    public static final int TIMEOUT = 20000;
    public static final int TIMEOUT_IMG = 20000;

    /**
     * Shared by all instances, although it is changed through instance methods. It is sent with
     * Volley string requests and multipart uploads before the per-call headers, so a per-call
     * header with the same name wins.
     */
    protected static HashMap<String, String> standardHeadParams = new HashMap<String, String>();
    /**
     * Concatenated in front of every path passed to the executors with no separator added, so
     * either the root or the path must supply the slash between them.
     */
    private static String root = "";

    protected RestInterface listener = null;
    /**
     * Held weakly so the client does not keep an Activity alive. Every send*Msg method sets it to
     * null, and both Volley executors call get() on it without a null check, so setContext must be
     * called again before each Volley request.
     */
    private WeakReference<Context> contextWeakReference;
    protected HandlerInterface h = null;
    /**
     * Per-call request state, overwritten by every request method. The Volley overrides read
     * headParams, postParams and requestBody when the queue asks for them, not when the request is
     * built, so these fields must still hold this call's values when the request is dispatched.
     */
    protected HttpMethod m = null;
    protected HashMap<String, String> headParams = null;
    protected HashMap<String, String> postParams = null;
    protected String requestBody = null;
    /**
     * Results of the latest completed request, replaced by the next one. clean() resets only some
     * of them.
     */
    private String rawResponse = null;
    private InputStream rawStreamResponse = null;
    private JSONObject jsonResponse = null;
    private int statusCode = -1;
    private Map<String, String> responseHeaders = null;
    private String errorMessage = null;
    /**
     * Key of the most recently started request, which is not necessarily the one whose result is
     * being delivered. The callbacks receive their own key as an argument.
     */
    private String requestKey = null;
    /**
     * When false, a Volley success body that is not a JSON object produces only the RESPONSE
     * notification and no error. The OkHttp upload path does not read this flag.
     */
    private boolean shouldNotifyErrorOnJsonCreation = true;

    /**
     * Bound to the main looper so that OkHttp results, which arrive on OkHttp worker threads, are
     * delivered on the UI thread just as Volley delivers its results.
     */
    private Handler mHandler;
    /**
     * Scratch fields written by the OkHttp callbacks: mString holds the body text or the failure
     * message, and mResponse holds the last OkHttp response.
     */
    private String mString;
    private Response mResponse;

    /**
     * Every Volley request this instance has built, in creation order. The listeners find their
     * request by the index it was added at, which stays valid because nothing in this class
     * removes entries.
     */
    private ArrayList<RStringRequest> stringReqs;
    private ArrayList<InputStreamRequest> streamReqs;

    private static RequestQueue requestQueue;

    /**
     * All three constructors set up the same empty state and differ only in the callback target
     * they attach. A client made with the no-argument constructor reports nothing until a listener
     * or handler is set.
     */
    public RestClient() {
        mHandler = new Handler(Looper.getMainLooper());
        mString = "";
        mResponse = null;
        stringReqs = new ArrayList<RStringRequest>();
        streamReqs = new ArrayList<InputStreamRequest>();
        this.locked = false;
        this.listener = null;
    }

    public RestClient(RestInterface listener) {
        mHandler = new Handler(Looper.getMainLooper());
        mString = "";
        mResponse = null;
        stringReqs = new ArrayList<RStringRequest>();
        streamReqs = new ArrayList<InputStreamRequest>();
        this.locked = false;
        this.listener = listener;
    }

    public RestClient(HandlerInterface hi) {
        mHandler = new Handler(Looper.getMainLooper());
        mString = "";
        mResponse = null;
        stringReqs = new ArrayList<RStringRequest>();
        streamReqs = new ArrayList<InputStreamRequest>();
        this.locked = false;
        this.h = hi;
    }

    public void setShouldNotifyErrorOnJsonCreation(boolean shouldNotifyErrorOnJsonCreation) {
        this.shouldNotifyErrorOnJsonCreation = shouldNotifyErrorOnJsonCreation;
    }

    /**
     * If the Context itself has been collected, requests still queue once the shared queue exists,
     * because getRequestQueue uses the context only when it first creates the queue.
     */
    public void setContext(Context context){
        contextWeakReference = new WeakReference<Context>(context);
    }

    /**
     * Returns this so the call can be chained with a request method.
     */
    public RestClient setResponseListener(RestInterface listener) {
        this.listener = listener;
        return this;
    }

    public void setHandlerInterface(HandlerInterface hi) {
        this.h = hi;
    }

    /**
     * Draws 130 secure random bits and writes them in base 32. That gives at most 26 characters
     * (130 / 5 bits per digit), or fewer when the leading digits are zero.
     */
    private String generateKey() {
        SecureRandom random = new SecureRandom();
        return new BigInteger(130, random).toString(32);

    }

    /**
     * Static, so it redirects the requests that any instance starts from then on.
     */
    public static void setRoot(String r) {
        RestClient.root = r;
    }

    /**
     * Writes to the shared static map, so the header is added to later requests from all
     * instances, not only this one.
     */
    public void setStandardHeader(String key, String value) {
        standardHeadParams.put(key, value);
    }

    public String getStndardHeader(String key) {
        return standardHeadParams.get(key);
    }

    public String removeStndardHeader(String key) {
        return standardHeadParams.remove(key);
    }

    /**
     * True only when there is an active network and it is in the CONNECTED state. With no active
     * network the result is false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connMgr.getActiveNetworkInfo();

        return ni != null && ni.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * The shorter get overloads fill in a random key and empty header or query maps, and all of
     * them end in the four-argument get.
     */
    public void get(String url) {
        String key = generateKey();
        get(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void get(String url, String key) {
        get(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void get(String url, HashMap<String, String> hParams) {
        String key = generateKey();
        get(url, key, hParams, new HashMap<String, String>());
    }

    public void get(String url, String key, HashMap<String, String> hParams) {
        get(url, key, hParams, new HashMap<String, String>());
    }

    public void get(String url, HashMap<String, String> hParams, HashMap<String, String> urlParams) {
        String key = generateKey();
        get(url, key, hParams, urlParams);
    }

    public void get(String url, String key, HashMap<String, String> hParams, HashMap<String, String> urlParams) {
        requestKey = key;
        m = HttpMethod.GET;
        headParams = hParams;
        // Builds the query string from urlParams. Values are URL-encoded as UTF-8, keys are
        // appended unencoded, and the order is HashMap iteration order. For example, {"q":"a b"}
        // with url "search" gives "search?q=a+b", which executeRequest then prefixes with root. An
        // empty map leaves the URL unchanged.
        boolean firstParam = true;
        String queryString = "";
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            String uKey = entry.getKey();
            String uValue = null;
            try {
                // Every Java platform must support UTF-8, so this catch does not run.
                uValue = URLEncoder.encode(entry.getValue(),"UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            if (firstParam) {
                firstParam = false;
                queryString = queryString + "?" + uKey + "=" + uValue;
            } else {
                queryString = queryString + "&" + uKey + "=" + uValue;
            }
        }
        executeRequest(com.android.volley.Request.Method.GET, url + queryString, key);
    }

    public void download(String url){
        download(url,generateKey(),null);
    }

    public void download(String url,HashMap<String,String> hParams){
        download(url, generateKey(), hParams);
    }

    /**
     * Passes hParams unchanged to the InputStreamRequest; the short overload passes null. This
     * class does not merge the static standard headers into a download.
     */
    public void download(String url,String key,HashMap<String,String> hParams){
        requestKey = key;
        m = HttpMethod.GET;
        headParams = hParams;
        executeFileRequest(com.android.volley.Request.Method.GET,url,key);
    }

    /**
     * The shorter delete overloads supply a random key or an empty header map and end in the
     * three-argument delete, which sends only headers.
     */
    public void delete(String url) {
        String key = generateKey();
        delete(url, key, new HashMap<String, String>());
    }

    public void delete(String url, String key) {
        delete(url, key, new HashMap<String, String>());
    }

    public void delete(String url, HashMap<String, String> hParams) {
        String key = generateKey();
        delete(url, key, hParams);
    }

    public void delete(String url, String key, HashMap<String, String> hParams) {
        requestKey = key;
        m = HttpMethod.DELETE;
        headParams = hParams;
        executeRequest(com.android.volley.Request.Method.DELETE, url, key);
    }

    /**
     * The argument order differs from the other multipart overloads. The first argument, s,
     * becomes the multipart field name, and the fifth, url, becomes the request path. The upload
     * goes through OkHttp with the default image/jpeg type.
     */
    public void post(String s, String key, HashMap<String, String> hParams, HashMap<String, String> pParams, String url, File file) {
        post(url, key, hParams, pParams, s, file, null);
    }

    /**
     * These overloads send postParams as form fields through Volley. Setting requestBody to null
     * lets getBody fall back to Volley's encoding of getParams.
     */
    public void post(String url) {
        String key = generateKey();
        post(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void post(String url, String key) {
        post(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void post(String url, HashMap<String, String> pParams) {
        String key = generateKey();
        post(url, key, new HashMap<String, String>(), pParams);
    }

    public void post(String url, String key, HashMap<String, String> pParams) {
        post(url, key, new HashMap<String, String>(), pParams);
    }

    public void post(String url, HashMap<String, String> hParams, HashMap<String, String> pParams) {
        String key = generateKey();
        post(url, key, hParams, pParams);
    }

    /**
     * With requestBody null, Volley's default getBody URL-encodes postParams as a form body. It
     * sends no body when the map is empty.
     */
    public void post(String url, String key, HashMap<String, String> hParams, HashMap<String, String> pParams) {
        requestKey = key;
        m = HttpMethod.POST;
        headParams = hParams;
        postParams = pParams;
        requestBody = null;
        executeRequest(com.android.volley.Request.Method.POST, url, key);
    }

    /**
     * The JSON overloads serialize the object with toString() and send it as a raw body through
     * the String overload.
     */
    public void post(String url, HashMap<String, String> hParams, JSONObject json) {
        requestKey = generateKey();
        post(url, requestKey, hParams, json.toString());
    }

    public void post(String url, String key, HashMap<String, String> hParams, JSONObject json) {
        requestKey = key;
        post(url, key, hParams, json.toString());
    }

    public void post(String url, HashMap<String, String> hParams, String body) {
        requestKey = generateKey();
        post(url, requestKey, hParams, body);
    }

    /**
     * Raw-body variant. postParams is set to null, and the getBody override sends the string
     * as-is, encoded with the platform default charset.
     */
    public void post(String url, String key, HashMap<String, String> hParams, String body) {
        requestKey = key;
        m = HttpMethod.POST;
        headParams = hParams;
        postParams = null;
        requestBody = body;
        executeRequest(com.android.volley.Request.Method.POST, url, key);
    }

    /**
     * A null mimeType falls back to image/jpeg inside the OkHttp executor.
     */
    public void post(String url,HashMap<String,String> hParam,HashMap<String,String> pParams,String key_picture,File file){
        post(url,hParam,pParams,key_picture,file,null);
    }

    public void post(String url,HashMap<String,String>hParam,HashMap<String,String>pParams,String key_picture,File file,String mimeType){
        String key = generateKey();
        post(url,key,hParam,pParams,key_picture,file,mimeType);
    }

    /**
     * Routes to the OkHttp multipart executor instead of Volley. That path sends no START
     * notification.
     */
    public void post(String url,String key, HashMap<String, String> hParams, HashMap<String, String> pParams,String key_picture,File file,String mimeType) {
        requestKey = key;
        m = HttpMethod.POST;
        headParams = hParams;
        postParams = pParams;
        requestBody = null;
        executeRequest(com.android.volley.Request.Method.POST, url, key,key_picture,file,mimeType);
    }

    /**
     * The put overloads mirror post: the form-field variants clear requestBody, and the raw-body
     * and JSON variants clear postParams.
     */
    public void put(String url) {
        String key = generateKey();
        put(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void put(String url, String key) {
        put(url, key, new HashMap<String, String>(), new HashMap<String, String>());
    }

    public void put(String url, HashMap<String, String> pParams) {
        String key = generateKey();
        put(url, key, new HashMap<String, String>(), pParams);
    }

    public void put(String url, String key, HashMap<String, String> pParams) {
        put(url, key, new HashMap<String, String>(), pParams);
    }

    public void put(String url, HashMap<String, String> hParams, HashMap<String, String> pParams) {
        String key = generateKey();
        put(url, key, hParams, pParams);
    }

    public void put(String url, String key, HashMap<String, String> hParams, HashMap<String, String> pParams) {
        requestKey = key;
        m = HttpMethod.PUT;
        headParams = hParams;
        postParams = pParams;
        requestBody = null;
        executeRequest(com.android.volley.Request.Method.PUT, url, key);
    }

    public void put(String url, HashMap<String, String> hParams, JSONObject json) {
        requestKey = generateKey();
        put(url, requestKey, hParams, json.toString());
    }

    public void put(String url, String key, HashMap<String, String> hParams, JSONObject json) {
        requestKey = key;
        put(url, key, hParams, json.toString());
    }

    public void put(String url, HashMap<String, String> hParams, String body) {
        requestKey = generateKey();
        put(url, requestKey, hParams, body);
    }

    public void put(String url, String key, HashMap<String, String> hParams, String body) {
        requestKey = key;
        m = HttpMethod.PUT;
        headParams = hParams;
        postParams = null;
        requestBody = body;
        executeRequest(com.android.volley.Request.Method.PUT, url, key);
    }

    /**
     * Multipart PUT passes no mimeType, so the file is always labelled image/jpeg.
     */
    public void put(String url,String key, HashMap<String, String> hParams, HashMap<String, String> pParams,String key_picture,File file) {
        requestKey = key;
        m = HttpMethod.PUT;
        headParams = hParams;
        postParams = pParams;
        requestBody = null;
        executeRequest(com.android.volley.Request.Method.PUT, url, key,key_picture,file);
    }

    public boolean isLocked() {
        return locked;
    }

    public void lock() {
        locked = true;
    }

    public void unlock() {
        locked = false;
    }

    private void setResponse(JSONObject json) {
        this.jsonResponse = json;
    }

    public JSONObject getResponse() {
        return jsonResponse;
    }

    public Map<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, String> headers) {
        this.responseHeaders = headers;

    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    private void setError(String error) {
        this.errorMessage = error;
    }

    public String getError() {
        return errorMessage;
    }

    public String getRequestKey() {
        return requestKey;
    }

    /**
     * Resets the stored response, raw text, error and key. The status code, response headers and
     * raw stream keep their last values.
     */
    public void clean() {
        jsonResponse = null;
        rawResponse = null;
        errorMessage = null;
        requestKey = null;
    }

    /**
     * Fills every key of params into the template, then strips any optional segments still in
     * brackets. For example, "users/:id[/:tab]" with {":id":"5"} becomes "users/5[/:tab]" and then
     * "users/5". With {":id":"5", ":tab":"info"} the result is "users/5/info" in either iteration
     * order.
     */
    public static String setUrlParam(String url, HashMap<String, String> params) {
        String result = url;
        Iterator<String> keySetIterator = params.keySet().iterator();
        while (keySetIterator.hasNext()) {
            String key = keySetIterator.next();
            String value = params.get(key);
            result = setUrlParam(result, key, value);
        }
        result = cleanOptionalUrlParam(result);
        return result;
    }

    /**
     * First replaces the bracketed optional form "[/key]" with "/value", which removes the
     * brackets, then replaces every remaining plain occurrence of key. Replacement is literal
     * text, so a key that appears inside another key or word is replaced there too.
     */
    public static String setUrlParam(String url, String key, String value) {
        String ext_key = "[/" + key + "]";
        String result = url;
        result = result.replace(ext_key, "/" + value).replace(key, value);
        return result;
    }

    /**
     * Removes each bracketed section with a non-greedy regex, so "a[/x]b[/y]" becomes "ab" and the
     * text between the two sections is kept.
     */
    public static String cleanOptionalUrlParam(String url) {
        String key = "\\[.*?\\]";
        String result = url;
        result = result.replaceAll(key, "");
        return result;
    }

    /**
     * Drops every "/key" occurrence literally; for example, removeUrlParam("users/5/edit", "edit")
     * gives "users/5".
     */
    public static String removeUrlParam(String url, String key) {
        String result = url.replace("/" + key, "");
        return result;
    }

    public void setRawResponse(String response) {
        this.rawResponse = response;
    }

    public void setRawResponse(InputStream response) {
        this.rawStreamResponse = response;
    }

    public String getRawResponse() {
        return this.rawResponse;
    }

    public InputStream getRawStreamResponse(){
        return this.rawStreamResponse;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private void executeRequest(int method,String url,String key,String key_picture,File file){
        executeRequest(method,url,key,key_picture,file,null);
    }

    private void executeRequest(int method,String url, final String key, final String key_picture, final File file,String mimeType) {
        // A new client with 180-second connect, write and read timeouts is built for each upload,
        // so the Volley retry policy and shared queue do not apply here.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(180, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .build();

        Request.Builder requestBuilder = new Request.Builder();
        // Standard headers are added first, then per-call ones. header() replaces an earlier value
        // with the same name, so per-call values win.
        Iterator<String> keySetIterator = standardHeadParams.keySet().iterator();

        while(keySetIterator.hasNext()){
            String k = keySetIterator.next();
            requestBuilder.header(k,standardHeadParams.get(k));
        }
        if(headParams == null){
            headParams = new HashMap<String, String>();
        }
        keySetIterator = headParams.keySet().iterator();
        while(keySetIterator.hasNext()){
            String k = keySetIterator.next();
            requestBuilder.header(k,headParams.get(k));
        }
        Request request;
        // Uses image/jpeg unless a type is given; the file extension is not consulted.
        String mimetype = "image/jpeg";
        if (mimeType != null) {
            mimetype = mimeType;
        }
        // The body has a single form-data part named key_picture, which carries the file under its
        // own name. The file contents are read from disk when the request is written.
        RequestBody requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(key_picture, file.getName(),
                        RequestBody.create(MediaType.parse(mimetype), file))
                .build();
        // Any method other than PUT is sent as POST. FORCE_NETWORK makes OkHttp bypass any cache
        // for this call.
        request = requestBuilder.url(root + url).method(method == com.android.volley.Request.Method.PUT ? "PUT" : "POST", requestBody).cacheControl(CacheControl.FORCE_NETWORK).build();
        Call call = client.newCall(request);
        // enqueue returns at once, and both callbacks run on an OkHttp worker thread. Each result
        // is therefore reposted to mHandler before any listener is touched.
        call.enqueue(new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {

                RLog.i(TAG, "on failure " + e.getMessage());
                RLog.i(TAG, "RestClient:onErrorResponse error: " + e.getMessage());
                // When the Context is still reachable, the exception text is replaced by a
                // localized generic message. The status is reported as 599 because there is no
                // HTTP response.
                mString = e.getMessage();
                WeakReference<Context> ref = contextWeakReference;
                Context context = ref != null ? ref.get() : null;
                if(context != null){
                    mString = context.getString(R.string.ok_http3_on_failure_generic_string);
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendErrorMsg(599, key, mString);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                mResponse = response;
                // string() reads and closes the body, so it is consumed here on the worker thread
                // and only the text is handed to the main thread.
                mString = mResponse.body().string();
                final String body = mString;
                RLog.i(TAG, "raw: " + response);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setStatusCode(response.code());
                        setRawResponse(body);

                        sendResponseMsg(response.code(),key,body);
                        
                        // The HTTP status does not decide the outcome here. A 500 with a JSON
                        // object body reaches the success callbacks, while a 200 with an empty or
                        // non-JSON body reaches the error callbacks whatever
                        // shouldNotifyErrorOnJsonCreation says. Response headers are not stored on
                        // this path.
                        if (!body.isEmpty()) {
                            try {
                                sendSuccessMsg(response.code(), key, new JSONObject(body));
                            } catch (JSONException e) {
                                Log.i(TAG, e.getMessage());
                                e.printStackTrace();
                                sendErrorMsg(response.code(), key, e.getMessage());
                            }
                        }else{
                            sendErrorMsg(response.code(), key, body);
                        }
                    }
                });

            }
        });
    }

    private MediaType getMimeTypeFrom(File file){
        String type = null;
        String url = file.toString();
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        if (type == null) {
            type = "image/*"; // fall-back type
        }
        return MediaType.parse(type);
    }


    /**
     * START is sent synchronously on the caller's thread, before the request is queued.
     */
    private void executeRequest(int method, final String url, final String key) {
        RLog.i(TAG, "executeRequest: " + key + " " + root + url);
        RLog.i(TAG, "method: " + method);
        sendStartMessage(key);

        // The index this request will occupy in stringReqs. It is captured before add() so the
        // callbacks can fetch the same RStringRequest and read its status code and headers.
        final int position = stringReqs.size();            
        RStringRequest stringReq = new RStringRequest(
                method,
                root + url,
                new com.android.volley.Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                    	
                    	// Notification order: the state fields are filled, RESPONSE goes out with
                    	// the raw text, then SUCCESS follows if the text parses as a JSON object.
                    	// An empty body stops after RESPONSE with neither success nor error.
                    	RStringRequest stringReq = stringReqs.get(position);
                        setResponseHeaders(stringReq.getResponseHeaders());
                        setStatusCode(stringReq.getStatusCode());
                        setRawResponse(response);
                        sendResponseMsg(stringReq.getStatusCode(), key, response);
                        RLog.i(TAG, "raw: " + key + " " + response);                        
                        try {
                            if (!response.isEmpty()) {
                                sendSuccessMsg(stringReq.getStatusCode(), key, new JSONObject(response));
                            }
                        } catch (JSONException e) {
                            RLog.i(TAG, "RestClient:onResponse error: " + e.getMessage());
                            e.printStackTrace();
                            if(shouldNotifyErrorOnJsonCreation) {
                                sendErrorMsg(stringReq.getStatusCode(), key, e.getMessage());
                            }
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {

                    	// Volley sends error statuses, timeouts and connection failures here. For
                    	// a timeout or connection failure there is no network response, so
                    	// getJsonMessageFrom returns null and the error callbacks are used.
                    	RStringRequest stringReq = stringReqs.get(position); 
                        setResponseHeaders(stringReq.getResponseHeaders());
                        setStatusCode(stringReq.getStatusCode());
                        RLog.i(TAG, e.getLocalizedMessage());
                        if(ENABLE_SUCCESS_RESPONSE_WHEN_JSON_PRESENT){
                            JSONObject errorJson = getJsonMessageFrom(e);
                            if(errorJson != null){
                                sendSuccessMsg(stringReq.getStatusCode(),key,errorJson);
                            } else {
                                sendErrorMsg(stringReq.getStatusCode(), key, e.getMessage());
                            }
                        } else {
                            sendErrorMsg(stringReq.getStatusCode(), key, e.getMessage());
                        }
                    }
                }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls this while performing the request, so the header maps are read as
                // they are at that moment. Per-call entries are put last and overwrite standard
                // ones with the same name.
                HashMap<String, String> headers = new HashMap<String, String>();
                Iterator<String> keySetIterator = standardHeadParams.keySet().iterator();
                while (keySetIterator.hasNext()) {
                    String key = keySetIterator.next();
                    headers.put(key, standardHeadParams.get(key));
                }
                if (headParams == null) {
                    headParams = new HashMap<String, String>();
                }
                keySetIterator = headParams.keySet().iterator();
                while (keySetIterator.hasNext()) {
                    String key = keySetIterator.next();
                    headers.put(key, headParams.get(key));
                }
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                // Null for raw-body and header-only calls. In those cases Volley's default
                // encoding has nothing to send, and the getBody override supplies requestBody if
                // it is set.
                return postParams;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                if (requestBody != null) {
                    RLog.i(TAG, requestBody);
                    return requestBody.getBytes();
                }
                return super.getBody();
            }
        };

        stringReqs.add(stringReq);
        // Caching is turned off so every call reaches the server.
        stringReq.setShouldCache(false);
        stringReq.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT, NUM_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A shared Volley queue is obtained from the stored context. The context must
        // still be set at this point.
        getRequestQueue(contextWeakReference.get()).add(stringReq);
    }

    /**
     * Synchronized on the class so that concurrent first calls create only one queue. The
     * application Context is used so the queue outlives any Activity it was first obtained
     * through.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }

    /**
     * Returns the error body parsed as a JSON object, decoded with the platform default charset.
     * It returns null when there is no network response, no data, or data that is not a JSON
     * object.
     */
    private JSONObject getJsonMessageFrom(VolleyError e) {
        NetworkResponse networkResponse = e.networkResponse;
        JSONObject jsonObject = null;
        if(networkResponse != null && networkResponse.data != null){
            String jsonError = new String(networkResponse.data);
            RLog.i(TAG,jsonError);
            try {
                jsonObject = new JSONObject(jsonError);
            } catch (JSONException e1) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Binary download through Volley. Unlike executeRequest, it sends no RESPONSE notification.
     */
    private void executeFileRequest(int method, final String url, final String key) {
        sendStartMessage(key);

        final int position = streamReqs.size();
        InputStreamRequest streamReq = new InputStreamRequest(
                method,
                root + url,
                new com.android.volley.Response.Listener<byte []>() {
                    @Override
                    public void onResponse(byte [] response) {

                        InputStreamRequest streamReq = streamReqs.get(position);

                        // Closing a ByteArrayInputStream has no effect, so the stream passed on
                        // can still be read from the start. It holds the whole body in memory.
                        InputStream stream = new ByteArrayInputStream(response);
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        setResponseHeaders(streamReq.getResponseHeaders());
                        setStatusCode(streamReq.getStatusCode());
                        setRawResponse(stream);

                        sendSuccessMsg(streamReq.getStatusCode(),key,stream);
                    }
        	    },
        	    new com.android.volley.Response.ErrorListener() {	            
                    @Override
                    public void onErrorResponse(VolleyError e) {
                                                	
                    	InputStreamRequest streamReq =  streamReqs.get(position); 
                        setResponseHeaders(streamReq.getResponseHeaders());
                        setStatusCode(streamReq.getStatusCode());
                        
                        sendErrorMsg(streamReq.getStatusCode(), key, e.getMessage());
                    }
                },
                headParams);

        streamReqs.add(streamReq);
        // One 20-second attempt, since NUM_RETRY is 0. Unlike string requests, caching is left at
        // Volley's default.
        streamReq.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_IMG, NUM_RETRY, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        getRequestQueue(contextWeakReference.get()).add(streamReq);
    }

    private void sendStartMessage(String key) {
        if (h != null) {
            Message msg = new Message();
            msg.what = START;
            h.sendMessage(msg);
        }
        if (listener != null) {
            listener.onStartRequest(key);
        }
    }

    /**
     * Each send*Msg first records the result in the fields, so a Handler reacting to the message
     * can read it through the getters. It then notifies both targets and clears the Context
     * reference.
     */
    private void sendResponseMsg(int statusCode, String key, String response) {
        setRawResponse(response);
        if (h != null) {
            Message msg = new Message();
            msg.what = RESPONSE;
            h.sendMessage(msg);
        }
        if (listener != null) {
            listener.onResponse(statusCode, key, response);
        }
        contextWeakReference = null;
    }

    /**
     * Replaces the server text that sendResponseMsg just stored with the JSON re-serialized by
     * toString(), which may differ from it in formatting.
     */
    private void sendSuccessMsg(int statusCode, String key, JSONObject json) {
        setRawResponse(json.toString());
        setResponse(json);
        if (h != null) {
            Message msg = new Message();
            msg.what = SUCCESS;
            h.sendMessage(msg);
        }
        if (listener != null) {
            listener.onSuccessResponse(statusCode, key, json);
        }
        contextWeakReference = null;
    }

    /**
     * Stream results reach only the listener; a HandlerInterface gets no SUCCESS message for
     * downloads.
     */
    private void sendSuccessMsg(int statusCode,String key,InputStream data){
        setRawResponse(data);
        if(listener != null){
            listener.onSuccessResponse(statusCode,key,data);
        }
        contextWeakReference = null;
    }

    /**
     * The text can be an exception message, a localized string or an empty body, and it is null
     * when the exception carried no message.
     */
    private void sendErrorMsg(int statusCode, String key, String text) {
        setError(text);
        if (h != null) {
            Message msg = new Message();
            msg.what = ERROR;
            h.sendMessage(msg);
        }
        if (listener != null) {
            listener.onErrorResponse(statusCode, key, text);
            
        }
        contextWeakReference = null;
    }
}
