package unnamed;

import android.net.Uri;

import com.dorsara.player.entity.Stream;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * One class holds thirteen coroutine bodies, chosen by label. Receiver and argument carry each
 * body's two inputs, and their types depend on label.
 */
public final class StreamJob extends ContinuationBase implements ComposableFunction {

  public final int label;
  public final Object argument;

  public Object receiver;

  public StreamJob(Object object, Object object1, Continuation continuation, int i) {
    super(2, continuation);
    label = i;
    receiver = object;
    argument = object1;
  }

  public StreamJob(Object object, Continuation continuation, int i) {
    super(2, continuation);
    label = i;
    argument = object;
  }

  @Override
  public final Object invoke(Object src, Object dst) {
    switch (label) {
    case 0:
      Provider provider0 = (Provider) src;
      Unit unit0 = Unit.INSTANCE;
      Continuation cont0 = (Continuation) dst;
      StreamJob job0 = (StreamJob) create(cont0, provider0);
      return job0.invokeSuspend(unit0);
    case 1:
      Ranked ranked = (Ranked) src;
      Unit unit1 = Unit.INSTANCE;
      Continuation cont1 = (Continuation) dst;
      StreamJob job1 = (StreamJob) create(cont1, ranked);
      return job1.invokeSuspend(unit1);
    case 2:
      Provider provider1 = (Provider) src;
      Unit unit2 = Unit.INSTANCE;
      Continuation cont2 = (Continuation) dst;
      StreamJob job2 = (StreamJob) create(cont2, provider1);
      job2.invokeSuspend(unit2);
      return unit2;
    case 3:
      Snapshot snapshot0 = (Snapshot) src;
      Unit unit3 = Unit.INSTANCE;
      Continuation cont3 = (Continuation) dst;
      StreamJob job3 = (StreamJob) create(cont3, snapshot0);
      job3.invokeSuspend(unit3);
      return unit3;
    case 4:
      Provider provider2 = (Provider) src;
      Unit unit4 = Unit.INSTANCE;
      Continuation cont4 = (Continuation) dst;
      StreamJob job4 = (StreamJob) create(cont4, provider2);
      job4.invokeSuspend(unit4);
      throw null;
    case 5:
      Provider provider3 = (Provider) src;
      Unit unit5 = Unit.INSTANCE;
      Continuation cont5 = (Continuation) dst;
      StreamJob job5 = (StreamJob) create(cont5, provider3);
      job5.invokeSuspend(unit5);
      return unit5;
    case 6:
      Provider provider4 = (Provider) src;
      Unit unit6 = Unit.INSTANCE;
      Continuation cont6 = (Continuation) dst;
      StreamJob job6 = (StreamJob) create(cont6, provider4);
      job6.invokeSuspend(unit6);
      return unit6;
    case 7:
      Snapshot snapshot1 = (Snapshot) src;
      Unit unit7 = Unit.INSTANCE;
      Continuation cont7 = (Continuation) dst;
      StreamJob job7 = (StreamJob) create(cont7, snapshot1);
      return job7.invokeSuspend(unit7);
    case 8:
      Provider provider5 = (Provider) src;
      Unit unit8 = Unit.INSTANCE;
      Continuation cont8 = (Continuation) dst;
      StreamJob job8 = (StreamJob) create(cont8, provider5);
      job8.invokeSuspend(unit8);
      return unit8;
    case 9:
      Provider provider6 = (Provider) src;
      Unit unit9 = Unit.INSTANCE;
      Continuation cont9 = (Continuation) dst;
      StreamJob job9 = (StreamJob) create(cont9, provider6);
      job9.invokeSuspend(unit9);
      return unit9;
    case 10:
      Provider provider7 = (Provider) src;
      Unit unit10 = Unit.INSTANCE;
      Continuation cont10 = (Continuation) dst;
      StreamJob job10 = (StreamJob) create(cont10, provider7);
      job10.invokeSuspend(unit10);
      return unit10;
    case 11:
      Provider provider8 = (Provider) src;
      Unit unit11 = Unit.INSTANCE;
      Continuation cont11 = (Continuation) dst;
      StreamJob job11 = (StreamJob) create(cont11, provider8);
      job11.invokeSuspend(unit11);
      return unit11;
    default:
      Provider provider9 = (Provider) src;
      Unit unit12 = Unit.INSTANCE;
      Continuation cont12 = (Continuation) dst;
      StreamJob job12 = (StreamJob) create(cont12, provider9);
      job12.invokeSuspend(unit12);
      return unit12;
    }
  }

  @Override
  public final Continuation create(Continuation continuation, Object object) {
    Object completion;
    StreamJob job0;
    switch (label) {
    case 0:
      completion = (AtomicStateHolder) argument;
      job0 = new StreamJob(completion, (Continuation) continuation, 0);
      job0.receiver = object;
      return job0;
    case 1:
      completion = (Ranked) argument;
      job0 = new StreamJob(completion, (Continuation) continuation, 1);
      job0.receiver = object;
      return job0;
    case 2:
      completion = (Block) argument;
      job0 = new StreamJob(completion, (Continuation) continuation, 2);
      job0.receiver = object;
      return job0;
    case 3:
      completion = (ValueTransform) argument;
      job0 = new StreamJob(completion, (Continuation) continuation, 3);
      job0.receiver = object;
      return job0;
    case 4:
      completion = (Signal) argument;
      job0 = new StreamJob(completion, (Continuation) continuation, 4);
      job0.receiver = object;
      return job0;
    case 5:
      RequestQueue controllers = (RequestQueue) argument;

      StreamJob job1 = new StreamJob(
          (ArrayList) receiver,
          controllers,
          continuation,
          5
      );

      return job1;
    case 6:
      LifecycleOwnerImpl impl = (LifecycleOwnerImpl) receiver;
      LifecycleState state = (LifecycleState) argument;
      StreamJob job2 = new StreamJob(impl, state, continuation, 6);
      return job2;
    case 7:
      Set set = (Set) argument;
      StreamJob job3 = new StreamJob(set, continuation, 7);
      job3.receiver = object;
      return job3;
    case 8:
      Provider provider = (Provider) receiver;
      Action action = (Action) argument;

      StreamJob job4 = new StreamJob(
          provider,
          action,
          continuation,
          8
      );

      return job4;
    case 9:
      StreamEditorViewModel viewModel = (StreamEditorViewModel) receiver;
      ValueTuple builder = (ValueTuple) argument;

      StreamJob job5 = new StreamJob(
          viewModel,
          builder,
          continuation,
          9
      );

      return job5;
    case 10:
      ChannelState channelState = (ChannelState) receiver;
      Event event = (Event) argument;

      StreamJob job6 = new StreamJob(
          channelState,
          event,
          continuation,
          10
      );

      return job6;
    case 11:
      UriPlaybackRequest uriPlaybackRequest = (UriPlaybackRequest) receiver;
      PlaybackParams playbackParams = (PlaybackParams) argument;

      StreamJob job7 = new StreamJob(
          uriPlaybackRequest,
          playbackParams,
          continuation,
          11
      );

      return job7;
    default:
      TimeHolder timeHolder = (TimeHolder) receiver;
      DurationBase durationBase = (DurationBase) argument;

      StreamJob job8 = new StreamJob(
          timeHolder,
          durationBase,
          continuation,
          12
      );

      return job8;
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {
    try {
      switch (label) {
      case 0: {
        // Every body starts this way: a failure carried by the resumed value is rethrown before
        // any work runs.
        CoroutinesUtils.throwOnFailure(object);
        Provider provider0 = (Provider) receiver;
        AtomicStateHolder holder = (AtomicStateHolder) argument;
        // Empties the slot first, so the old job can be handed to the new launch while the slot
        // stays free for the result.
        CancellableJob job = (CancellableJob) holder.current.getAndSet(null);

        AtomicReference atomicReference = holder.current;

        Job result = Coroutines.launch$default(
            provider0,
            null,
            null,
            new JobAction(job, holder, null, 17),
            3
        );

        while (true) {
          // Stores the new job only if the slot is still empty. Returns true when stored and false
          // when another caller filled the slot first.
          if (atomicReference.compareAndSet(null, result)) {
            return true;
          }

          if ((holder.current.get() == null)) {
            continue;
          }

          return false;
        }
      }
      case 1: {
        CoroutinesUtils.throwOnFailure(object);
        Ranked ranked = (Ranked) receiver;
        // True only for a RankedItem whose rank is at most the argument's rank; equal ranks count
        // as true.
        if ((ranked instanceof RankedItem) && (((RankedItem) ranked).rank <= ((RankedItem) argument).rank)) {
          return true;
        }

        return false;
      }
      case 2: {
        CoroutinesUtils.throwOnFailure(object);
        Environment environment = ((Provider) receiver).getEnvironment();
        Block block = (Block) argument;

        try {
          // Lets the catch below compile: the block may throw InterruptedException without declaring it.
          if (false) {
            throw (InterruptedException) null;
          }
          // Registers on the environment's job so that its completion can interrupt this thread
          // while the block runs.
          InterruptionState threadState = new InterruptionState();
          threadState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(environment), true, threadState);
          Unsafe unsafe;
          long offset;
          int currentState;
          do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = InterruptionState.STATE_OFFSET;
            currentState = unsafe.getIntVolatile(threadState, offset);
            // State 0 leaves the loop once the swap succeeds, states 2 and 3 leave it at once, and
            // any other value goes to invalidState.
            if (currentState != 0) {
              if (currentState != 2 && currentState != 3) {
                InterruptionState.invalidState(currentState);
                throw null;
              }
              break;
            }
          } while (!unsafe.compareAndSwapInt(threadState, offset, currentState, 0));
          try {
            block.run();
          } finally {
            // Runs even when the block throws, so the interrupt state is always reset before the
            // thread is reused.
            threadState.clearInterrupt();
          }
          return Unit.INSTANCE;
        } catch (InterruptedException interruptedException) {
          // Reports the interrupt as cancellation and keeps the InterruptedException as the cause.
          String msg = "Blocking call was interrupted due to parent cancellation";
          throw (CancellationException) new CancellationException(msg).initCause((Throwable) interruptedException);
        }
      }
      case 3: {
        CoroutinesUtils.throwOnFailure(object);
        Snapshot snapshot = (Snapshot) receiver;
        ((ValueTransform) argument).transform(snapshot);
        return Unit.INSTANCE;
      }
      case 4: {
        CoroutinesUtils.throwOnFailure(object);
        Provider unused = (Provider) receiver;
        throw null;
      }
      case 5: {
        CoroutinesUtils.throwOnFailure(object);
        ArrayList arrayList = (ArrayList) receiver;
        RequestQueue requestQueue = (RequestQueue) argument;

        // An empty list ends here without touching the queue.
        if (arrayList.size() <= 0) {
          return Unit.INSTANCE;
        }

        if ((arrayList.get(0) == null)) {
          new ArrayList<>(requestQueue.size());

          if (requestQueue.size() <= 0) {
            throw null;
          }

          requestQueue.get(0).getClass();
          Checks.fail();
        } else {
          Checks.fail();
        }

        return null;
      }
      case 6: {
        CoroutinesUtils.throwOnFailure(object);
        LifecycleOwnerImpl impl = (LifecycleOwnerImpl) receiver;
        impl.currentState = (LifecycleState) argument;
        impl.syncState();
        return Unit.INSTANCE;
      }
      case 7: {
        CoroutinesUtils.throwOnFailure(object);
        Preferences snapshot2 = (Preferences) receiver;
        Iterable keys = (Iterable) snapshot2.getMap().keySet();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
        for (MapEntry entry : (Iterable<MapEntry>) keys) {
          list.add(entry.key);
        }

        Set set = (Set) argument;
        // Compared by identity: only the shared AllKeys.SET means every key. An equal but separate
        // set goes through the loop, and an empty set gives false.
        if (set == AllKeys.SET) {
          return true;
        }

        // True when the set holds a key that the snapshot does not have.
        for (String key : (Iterable<String>) set) {
          if (!list.contains(key)) {
            return true;
          }
        }

        return false;
      }
      case 8: {
        CoroutinesUtils.throwOnFailure(object);
        Coroutines.launch$default(
            (Provider) receiver, null, null,
            new ActionLambda((Action) argument, null, 18),
            3
        );

        return Unit.INSTANCE;
      }
      case 9: {
        CoroutinesUtils.throwOnFailure(object);
        StreamEditorViewModel vm = (StreamEditorViewModel) receiver;
        ValueTuple builder = (ValueTuple) argument;
        MutableState state = vm.state;
        Stream stream = vm.stream;

        // Without a loaded stream nothing is saved, but the state is still reset below.
        if ((stream != null)) {
          StreamConfig config = (StreamConfig) state.getValue();
          String name = config.name;
          int drmType = config.drmType;
          String streamid = config.streamid;
          String passphrase = config.passphrase;
          int pbkeyLen = config.pbkeylen;
          String drmLicenseUri = config.drmLicenseUri;

          // A blank name falls back to the builder's name.
          stream.setName(StringExtensions.isEmpty(name) ? (String) builder.third : name);

          stream.setUri((String) builder.first);
          stream.setMode(config.mode);

          int buffering = config.buffering;
          // Non-positive buffering becomes 500, so 0 or -1 both give 500.
          stream.setBuffering((buffering <= 0) ? 500 : buffering);

          StreamProtocol protocol = (StreamProtocol) builder.sixth;
          boolean isSrt = protocol == StreamProtocol.SRT;

          // SRT-only fields fall back to defaults for other protocols: mode 0, key length 16, no
          // passphrase or stream id, latency 2000, maxbw 0.
          stream.setSrtMode(isSrt ? config.srtMode : 0);
          // Only key lengths listed in aesKeyLengths are kept; any unlisted value becomes 16.
          stream.setPbkeylen((isSrt && vm.aesKeyLengths.contains(pbkeyLen)) ? pbkeyLen : 16);

          stream.setPassphrase((!isSrt || StringExtensions.isEmpty(passphrase)) ? null : passphrase);
          stream.setStreamid((!isSrt || StringExtensions.isEmpty(streamid)) ? null : streamid);

          stream.setLatency(isSrt ? (config.latency > 0 ? config.latency : 2000) : 2000);
          stream.setMaxbw(isSrt ? ((config.maxbw > 0) ? config.maxbw : 0) : 0);

          StreamProtocol protocol2 = (StreamProtocol) builder.sixth;
          boolean isSldp = protocol2 == StreamProtocol.SLDP;

          // SLDP-only fields are zeroed for other protocols, and non-positive offset or bitrate
          // also gives 0.
          stream.setOffset(isSldp ? ((config.offset > 0) ? config.offset : 0) : 0);
          stream.setSteadyEnabled(isSldp ? config.steadyEnabled : false);
          stream.setBitrate(isSldp ? ((config.bitrate > 0) ? config.bitrate : 0) : 0);

          StreamProtocol protocol3 = (StreamProtocol) builder.sixth;
          boolean isHttp = protocol3 == StreamProtocol.HTTP;

          // Stream type and DRM scheme apply only to HTTP; other protocols get 0.
          stream.setType(isHttp ? config.httpType : 0);
          stream.setDrmScheme(isHttp ? drmType : 0);

          stream.setDrmLicenseUri((!isHttp || drmType == 0 || drmLicenseUri.length() <= 0 || StringExtensions.isEmpty(drmLicenseUri)) ? null : drmLicenseUri);

          vm.streamBox.save(stream);
        }

        // Retries until the swap succeeds, so a write made between the read and the swap is not
        // lost.
        while (true) {
          Object snapshot3 = state.getValue();
          StreamConfig config = (StreamConfig) snapshot3;
          if (!state.compareAndSet(snapshot3, StreamConfig.copy(config, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null, false,
              null, null, false, null, 0, false, false, 0, 0, 0, null, false, null, false, 1073741822))) {
            continue;
          }
          return Unit.INSTANCE;
        }
      }
      case 10: {
        CoroutinesUtils.throwOnFailure(object);
        ((ChannelState) receiver).flow.emit(((Event) argument).value);
        return Unit.INSTANCE;
      }
      case 11: {
        CoroutinesUtils.throwOnFailure(object);
        UriPlaybackRequest uriPlaybackRequest = (UriPlaybackRequest) receiver;

        String rawUrl = uriPlaybackRequest.uri;
        // Percent-escapes are decoded once. rawUrl is kept for the emptiness check at the end.
        String url = URLDecoder.decode(rawUrl, CharsetHolder.UTF_8.name());

        DebugLog.log(new Object[0]);

        PlaybackParams params = (PlaybackParams) argument;

        // A URL without '?' is used unchanged, and no parameters are read.
        if (StringExtensions.indexOf(url, "?", 0, false, 6) < 0) {
          params.url = url;
        } else {
          Uri uri = Uri.parse(url);

          LinkedHashMap map = new LinkedHashMap();
          // Recognised keys are moved into params and dropped from the URL. Other keys are kept in
          // their original order, and a missing value is written as "key=".
          for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);

            if ((key != null)) {
              switch (key) {
                case "offset":
                  if (value != null) {
                    params.offset = CoroutinesUtils.parseIntOrDefault(2000, value);
                  }
                  continue;
                case "steady":
                  if (value != null) {
                    // "true" in any letter case, or "1", turns it on; anything else, such as
                    // "yes", turns it off.
                    params.steadyEnabled = Boolean.parseBoolean(value) || value.equals("1");
                  }
                  continue;
                case "bitrate":
                  if (value != null) {
                    params.bitrate = CoroutinesUtils.parseIntOrDefault(65000, value);
                  }
                  continue;
                case "latency":
                  if (value != null) {
                    params.latency = CoroutinesUtils.parseIntOrDefault(2000, value);
                  }
                  continue;
                case "mode":
                  // "listener" gives 1 and "rendezvous" gives 2. Any other value gives 0, even
                  // without a value.
                  params.mode = Equality.same(value, "listener") ? 1
                      : Equality.same(value, "rendezvous") ? 2 : 0;
                  continue;
                case "buffering":
                  if (value != null) {
                    params.buffering = CoroutinesUtils.parseIntOrDefault(500, value);
                  }
                  continue;
                case "maxbw":
                  if (value != null) {
                    params.maxbw = CoroutinesUtils.parseIntOrDefault(0, value);
                  }
                  continue;
                case "passphrase":
                  // An empty passphrase or stream id is ignored, and the earlier value stays.
                  if (value != null && value.length() > 0) {
                    params.passphrase = value;
                  }
                  continue;
                case "streamid":
                  if (value != null && value.length() > 0) {
                    params.streamid = value;
                  }
                  continue;
                case "pbkeylen":
                  if (value != null) {
                    params.pbkeylen = CoroutinesUtils.parseIntOrDefault(16, value);
                  }
                  continue;
                default:
                  break;
              }
            }

            map.put(key, ((value == null) ? "" : value));
          }

          try {
            URI rebuilt = new URI(url);
            String query = null;
            if (!map.isEmpty()) {
              StringBuilder builder2 = new StringBuilder();
              for (String key : (Set<String>) map.keySet()) {
                if (builder2.length() > 0) {
                  builder2.append('&');
                }

                builder2.append(key);
                builder2.append('=');
                builder2.append((String) map.get(key));
              }

              query = builder2.toString();
            }

            URI query2 = new URI(
                rebuilt.getScheme(),
                rebuilt.getAuthority(),
                rebuilt.getPath(),
                query,
                rebuilt.getFragment()
            );

            String asString = query2.toString();
            params.url = asString;
          } catch (URISyntaxException unused4) {
            // A URL that does not parse as a URI keeps the decoded form, all parameters included.
            params.url = url;
          }
        }

        boolean premium = Entitlements.get().contains(Product.LARIX_PREMIUM);

        // Receives the decoded URL, not the rebuilt one.
        params.applyUrl(url, premium);

        MutableState state2 = params.state;
        while (true) {
          Object stateValue = state2.getValue();
          // An empty raw URI gives Idle; anything else gives Active with the premium flag. Retried
          // until the swap lands.
          if (!state2.compareAndSet(stateValue, (rawUrl.length() == 0) ? Idle.INSTANCE : new Active(premium))) {
            continue;
          }
          break;
        }

        return Unit.INSTANCE;
      }
      default: {
        CoroutinesUtils.throwOnFailure(object);

        TimeHolder timeHolder = (TimeHolder) receiver;
        DurationBase durationBase = (DurationBase) argument;

        timeHolder.flow.emit(((DurationValue) durationBase).millis);

        return Unit.INSTANCE;
      }
      }
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
