package tech.velreto.cdmerchantrba.setup;

/**
 * Selects the request base URL and is stored as a Production boolean.
 */
public enum ServerType {
    Sandbox, Production
}
