package galrera.example.com.baifenjianding.Net;

public class UrlConfig {

    /**
     * The string values below are storage keys, not data, except the two agreement page URLs.
     */
    public static final String PHONE = "phone";//电话
    public static final String FLAG_FIRST = "first_enter";  // 第一次登陆app
    public static final String TOKEN = "token";
    public static final String YH_URL = "https://agreements.appraisal.example/userAgreement.html"; // 用户协议
    public static final String YS_URL = "https://agreements.appraisal.example/privacyAgreement.html"; // 隐私协议

    /**
     * Code that the presenters compare with the code in the response body.
     */
    public static final int OK_REQUEST = 200; // 网络请求的返回码

    public static final String CITY = "city";

    // 设备deviceToken
    public static final String DEVICE_TOKEN = "deviceToken";
}
