/*
 * Holds one constant, the base URL of the live server.
 */
package galrera.example.com.baifenjianding.Net;

public class ServiceConfig {
    public static final String RELEASEURL="https://api.appraisal.example";//线上
}
