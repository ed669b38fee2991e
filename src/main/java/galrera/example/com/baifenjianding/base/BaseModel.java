package galrera.example.com.baifenjianding.base;

/**
 * Envelope every response carries: code 200 is success, 401 means the login is no longer valid,
 * msg is the server's text for the user.
 */
public class BaseModel {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
