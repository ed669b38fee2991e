package galrera.example.com.baifenjianding.Net;

import android.os.Handler;
import android.os.Looper;

import galrera.example.com.baifenjianding.base.MyApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for NetService. presenter() sends plain requests; HeaderPresenter() adds the
 * login token as header "token". The base URL is ServiceConfig.RELEASEURL unless the system
 * property "api.baseUrl" names another server. Callbacks run on the main thread.
 */
public class RetrofitNew {

    private static String baseUrl;
    private static NetService service;
    private static NetService headerService;

    public static synchronized NetService presenter() {
        check();
        if (service == null) {
            service = create(new OkHttpClient());
        }
        return service;
    }

    public static synchronized NetService HeaderPresenter() {
        check();
        if (headerService == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            Request request = chain.request().newBuilder()
                                    .header("token", MyApplication.getInstance().getToken())
                                    .build();
                            return chain.proceed(request);
                        }
                    })
                    .build();
            headerService = create(client);
        }
        return headerService;
    }

    /** Drops the clients when the base URL has been changed since they were built. */
    private static void check() {
        String url = System.getProperty("api.baseUrl", ServiceConfig.RELEASEURL);
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            service = null;
            headerService = null;
        }
    }

    private static NetService create(OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(r -> new Handler(Looper.getMainLooper()).post(r))
                .build()
                .create(NetService.class);
    }
}
