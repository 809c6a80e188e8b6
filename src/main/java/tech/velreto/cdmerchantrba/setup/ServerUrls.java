/*
 * Base URLs per server type; request paths are appended to these.
 */
package tech.velreto.cdmerchantrba.setup;

public class ServerUrls {

    protected static String PRODUCTION_URL = "https://ddca.example";
    protected static String SANDBOX_URL = "https://ddca-uat.example";

}
