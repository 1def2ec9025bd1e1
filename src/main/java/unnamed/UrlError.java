package unnamed;

/**
 * Why UrlValidator rejected a URL; the editor picks its message by ordinal.
 */
public enum UrlError {
    VALUE,
    SYNTAX,
    SCHEME,
    HOST,
    DETAIL,
    PORT,
    PATH
}
