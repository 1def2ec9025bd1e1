// Stand-in for Firebase Crashlytics' KeysMap, kept for MediaTask, which nothing creates: no keys are
// kept.
package unnamed;

public class CustomKeyStore {

    public void setKey(String key, String value) {
    }
}
