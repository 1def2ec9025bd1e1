// Stand-in for Firebase datatransport's ExternalPrivacyContext.
package unnamed;

public abstract class PrivacyContext {
}
