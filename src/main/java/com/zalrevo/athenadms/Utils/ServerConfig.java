package com.zalrevo.athenadms.Utils;

/**
 * The one setting that holds the server address. Every model builds its URL from it; both host
 * names the code used are one API. The start and the tests point it at the backend stand-in.
 */
public class ServerConfig {
    public static String sServerUrl = System.getProperty("athenadms.server", "http://api.example:8686");
}
