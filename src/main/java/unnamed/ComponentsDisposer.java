/*
 * Listener that, when shutdown is signalled, releases the screen, download, cache and network
 * managers held by the shared ComponentHolder, in that order.
 */
package unnamed;

public final class ComponentsDisposer implements ComponentListener {

  public final ComponentHolder components;

  public ComponentsDisposer(ComponentHolder components) {
    this.components = components;
  }

  @Override
  public final void onShutdown(Event e) {
    ((ScreenManager) components.screenManager).release();
    ((DownloadManager) components.downloadManager).release();
    ((CacheManager) components.cacheManager).release();
    ((NetworkManager) components.networkManager).release();
  }
}
