/*
 * Wraps an AndroidClientInfo as a ClientInfo whose client type is always ANDROID_FIREBASE; equals,
 * hashCode and toString each combine that fixed type with the wrapped value.
 */
package unnamed;

public final class ClientInfoAndroid extends ClientInfo {

  public final AndroidClientInfo androidClientInfo;

  public ClientInfoAndroid(AndroidClientInfo clientInfo) {
    androidClientInfo = clientInfo;
  }

  @Override
  public final boolean equals(Object obj) {
    if ((obj == this)) {
      return true;
    }

    if ((obj instanceof ClientInfoAndroid)) {
      ClientInfo info = (ClientInfo) obj;

      ClientType type = ClientType.ANDROID_FIREBASE;
      if (type.equals(type)) {
        AndroidClientInfo clientInfo = ((ClientInfoAndroid) info).androidClientInfo;
        // Equality then rests on the wrapped info alone; a null androidClientInfo here throws
        // NullPointerException.
        if (androidClientInfo.equals(clientInfo)) {
          return true;
        }
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Xors the type's hash with 1000003, multiplies by 1000003, then xors in the wrapped info's
    // hash, so equal instances hash alike.
    int hash = ClientType.ANDROID_FIREBASE.hashCode() ^ 1000003;
    return (hash *= 1000003) ^ androidClientInfo.hashCode();
  }

  @Override
  public final String toString() {
    return "ClientInfo{clientType=" + ClientType.ANDROID_FIREBASE + ", androidClientInfo=" + androidClientInfo + "}";
  }

}
