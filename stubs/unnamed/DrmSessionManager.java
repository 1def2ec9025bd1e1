// Stand-in for Media3's DrmSessionManager; DUMMY is the manager for clear content.
package unnamed;

public interface DrmSessionManager {

    DrmSessionManager DUMMY = new DrmSessionManager() {
    };
}
