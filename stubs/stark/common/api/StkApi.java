// Stand-in for the maker's framework stark.common (no registry serves it): the content service client.
// Requests go out with OkHttp as GET <url>?page=&pageSize=; the answer {"code":0,"msg":…,"data":[…]} is
// parsed with Gson and handed to the callback on the main thread (dropped once the owner is destroyed).
// When the system property stk.api.host (e.g. http://127.0.0.1:8080) is set, it replaces the scheme,
// host and port of the requested URL.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkChildResourceBean;
import stark.common.bean.StkResourceBean;

public class StkApi {

    private static final String HOST_PROPERTY = "stk.api.host";

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getChildTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                               IReqRetCallback<? super List<StkChildResourceBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkChildResourceBean>>() {}.getType(), callback);
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<? super List<StkResourceBean>> callback) {
        request(owner, url, params, new TypeToken<List<StkResourceBean>>() {}.getType(), callback);
    }

    private static <T> void request(LifecycleOwner owner, String url, Map<String, String> params, Type type,
                                    IReqRetCallback<? super T> callback) {
        new Thread(() -> {
            boolean success = false;
            String msg;
            T data = null;
            try (Response response = CLIENT.newCall(new Request.Builder().url(buildUrl(url, params)).build()).execute()) {
                if (!response.isSuccessful()) {
                    msg = "请求失败: HTTP " + response.code();
                } else {
                    JsonObject json = GSON.fromJson(response.body().string(), JsonObject.class);
                    msg = json.has("msg") ? json.get("msg").getAsString() : "";
                    success = json.get("code").getAsInt() == 0;
                    if (success) {
                        data = GSON.fromJson(json.get("data"), type);
                    }
                }
            } catch (Exception e) {
                msg = "请求失败: " + (e.getMessage() != null ? e.getMessage() : e.toString());
            }
            boolean isSuccess = success;
            String message = msg;
            T result = data;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(isSuccess, message, result);
                }
            });
        }).start();
    }

    private static HttpUrl buildUrl(String url, Map<String, String> params) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        String host = System.getProperty(HOST_PROPERTY);
        if (host != null && !host.isEmpty()) {
            HttpUrl hostUrl = HttpUrl.get(host);
            builder.scheme(hostUrl.scheme()).host(hostUrl.host()).port(hostUrl.port());
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }
}
