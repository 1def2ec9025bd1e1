/*
 * Packs thirteen unrelated coroutine bodies into one class and picks the body by label; each job
 * holds a receiver and an argument captured at creation. invoke builds a fresh job through create
 * with the given completion and scope, then runs invokeSuspend on it, which switches on label
 * again. The bodies include atomically replacing a running job, running a blocking block whose
 * interruption is reported as cancellation, saving an edited stream's settings, and parsing a
 * playback URL's query into playback params. Any throwable leaves unchanged through the outer
 * catch.
 */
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

public final class StreamJob extends ContinuationBase implements ComposableFunction {

  /**
   * Selects the body in invoke, create and invokeSuspend: 0 to 11 have their own cases and any
   * other value goes to default, which create rebuilds with label 12.
   */
  public final int label;
  public final Object argument;

  /**
   * Not final because create assigns it after construction for labels 0 to 4 and 7.
   */
  public Object receiver;

  public StreamJob(Object receiver, Object argument, Continuation completion, int label) {
    super(2, completion);
    this.label = label;
    this.receiver = receiver;
    this.argument = argument;
  }

  /**
   * Leaves receiver null; create fills it in right after.
   */
  public StreamJob(Object argument, Continuation completion, int label) {
    super(2, completion);
    this.label = label;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    switch (label) {
    case 0:
      // Labels 0, 1 and 7 return invokeSuspend's Boolean result; the others discard it and return
      // Unit, except label 4, which throws.
      return ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
    case 1:
      return ((StreamJob) create((Continuation) completion, (Ranked) scope)).invokeSuspend(Unit.INSTANCE);
    case 2:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 3:
      ((StreamJob) create((Continuation) completion, (Snapshot) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 4:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      throw null;
    case 5:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 6:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 7:
      return ((StreamJob) create((Continuation) completion, (Snapshot) scope)).invokeSuspend(Unit.INSTANCE);
    case 8:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 9:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 10:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    case 11:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    default:
      ((StreamJob) create((Continuation) completion, (Provider) scope)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    }
  }

  /**
   * Labels 0 to 4 and 7 take newReceiver as the new job's receiver; labels 5, 6, 8 to 11 and
   * default copy this job's own receiver and ignore newReceiver, so for them the scope passed to
   * invoke is only cast.
   */
  @Override
  public final Continuation create(Continuation completion, Object newReceiver) {
    Object typedArgument;
    StreamJob job;
    switch (label) {
    case 0:
      typedArgument = (AtomicStateHolder) argument;
      job = new StreamJob(typedArgument, completion, 0);
      job.receiver = newReceiver;
      return job;
    case 1:
      typedArgument = (Ranked) argument;
      job = new StreamJob(typedArgument, completion, 1);
      job.receiver = newReceiver;
      return job;
    case 2:
      typedArgument = (Block) argument;
      job = new StreamJob(typedArgument, completion, 2);
      job.receiver = newReceiver;
      return job;
    case 3:
      typedArgument = (ValueTransform) argument;
      job = new StreamJob(typedArgument, completion, 3);
      job.receiver = newReceiver;
      return job;
    case 4:
      typedArgument = (Signal) argument;
      job = new StreamJob(typedArgument, completion, 4);
      job.receiver = newReceiver;
      return job;
    case 5:
      RequestQueue queue = (RequestQueue) argument;

      return new StreamJob(
          (ArrayList) receiver,
          queue,
          completion,
          5
      );
    case 6:
      LifecycleOwnerImpl impl = (LifecycleOwnerImpl) receiver;
      LifecycleState state = (LifecycleState) argument;
      return new StreamJob(impl, state, completion, 6);
    case 7:
      Set set = (Set) argument;
      job = new StreamJob(set, completion, 7);
      job.receiver = newReceiver;
      return job;
    case 8:
      Provider provider = (Provider) receiver;
      Action action = (Action) argument;

      return new StreamJob(
          provider,
          action,
          completion,
          8
      );
    case 9:
      StreamEditorViewModel viewModel = (StreamEditorViewModel) receiver;
      ValueTuple builder = (ValueTuple) argument;

      return new StreamJob(
          viewModel,
          builder,
          completion,
          9
      );
    case 10:
      ChannelState channelState = (ChannelState) receiver;
      Event event = (Event) argument;

      return new StreamJob(
          channelState,
          event,
          completion,
          10
      );
    case 11:
      UriPlaybackRequest uriPlaybackRequest = (UriPlaybackRequest) receiver;
      PlaybackParams playbackParams = (PlaybackParams) argument;

      return new StreamJob(
          uriPlaybackRequest,
          playbackParams,
          completion,
          11
      );
    // Every other label becomes 12, which also lands in default on the next dispatch.
    default:
      TimeHolder timeHolder = (TimeHolder) receiver;
      DurationBase durationBase = (DurationBase) argument;

      return new StreamJob(
          timeHolder,
          durationBase,
          completion,
          12
      );
    }
  }

  @Override
  public final Object invokeSuspend(Object object) {
    // The catch passes every throwable on through sneakyThrow, unchanged and undeclared.
    try {
      switch (label) {
      case 0: {
        CoroutinesUtils.throwOnFailure(object);
        Provider scope = (Provider) receiver;
        AtomicStateHolder holder = (AtomicStateHolder) argument;
        // Takes the running job out, leaving the slot null, and hands it to the new job's action.
        // E.g. the slot holds A: A is removed, B is launched with A, and compareAndSet(null, B)
        // stores B and returns true.
        CancellableJob oldJob = (CancellableJob) holder.current.getAndSet(null);

        AtomicReference slot = holder.current;

        Job newJob = Coroutines.launch$default(
            scope,
            null,
            null,
            new JobAction(oldJob, holder, null, 17),
            3
        );

        while (true) {
          // Retries only while the slot reads null again; if another caller stored a job first,
          // returns false, though the new job has already been launched.
          if (slot.compareAndSet(null, newJob)) {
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
        // True only for a RankedItem whose rank is at most the argument's: ranks 3 against 5 give
        // true, 5 against 3 false; any other receiver gives false.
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
          // Registers the interruption state as a completion handler of the environment's job
          // before the block starts.
          InterruptionState threadState = new InterruptionState();
          threadState.cancelHandle = JobUtils.invokeOnCompletion(JobUtils.jobOf(environment), true, threadState);
          Unsafe unsafe;
          long offset;
          int currentState;
          // State 0 leaves the loop once the CAS confirms it is still 0; states 2 and 3 break out
          // as they are; any other value is passed to invalidState.
          do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = InterruptionState.STATE_OFFSET;
            currentState = unsafe.getIntVolatile(threadState, offset);
            if (currentState != 0) {
              if (currentState != 2 && currentState != 3) {
                InterruptionState.invalidState(currentState);
                throw null;
              }
              break;
            }
          } while (!unsafe.compareAndSwapInt(threadState, offset, currentState, 0));
          // The finally runs clearInterrupt whether the block returns or throws.
          try {
            block.run();
          } finally {
            threadState.clearInterrupt();
          }
          return Unit.INSTANCE;
        } catch (InterruptedException interruptedException) {
          // Reports the interruption as cancellation, keeping the InterruptedException as cause.
          throw (CancellationException) new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interruptedException);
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

        // An empty list ends the job with Unit at once.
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
        Preferences preferences = (Preferences) receiver;
        // Gathers the key of each entry from the preferences map's key set into a list.
        Iterable keys = preferences.getMap().keySet();
        ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
        for (MapEntry entry : (Iterable<MapEntry>) keys) {
          list.add(entry.key);
        }

        Set set = (Set) argument;
        // AllKeys.SET is matched by identity and gives true without scanning. Otherwise set {a, b}
        // against stored keys [a] gives true, while {a} or an empty set gives false.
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
        // Launches the action in the receiver scope and returns Unit without waiting for it.
        Coroutines.launch$default(
            (Provider) receiver, null, null,
            new ActionLambda((Action) argument, null, 18),
            3
        );

        return Unit.INSTANCE;
      }
      case 9: {
        CoroutinesUtils.throwOnFailure(object);
        StreamEditorViewModel viewModel = (StreamEditorViewModel) receiver;
        ValueTuple builder = (ValueTuple) argument;
        MutableState state = viewModel.state;
        Stream stream = viewModel.stream;

        // Fields are written and saved only when an existing stream is being edited; the state
        // reset below runs either way.
        if ((stream != null)) {
          StreamConfig config = (StreamConfig) state.getValue();
          String name = config.name;
          int drmType = config.drmType;
          String streamid = config.streamid;
          String passphrase = config.passphrase;
          int pbkeyLen = config.pbkeylen;
          String drmLicenseUri = config.drmLicenseUri;

          // An empty edited name falls back to the third builder value.
          stream.setName(StringExtensions.isEmpty(name) ? (String) builder.third : name);

          stream.setUri((String) builder.first);
          stream.setMode(config.mode);

          int buffering = config.buffering;
          // Zero or negative buffering becomes 500: 0 gives 500, 800 stays 800.
          stream.setBuffering((buffering <= 0) ? 500 : buffering);

          StreamProtocol protocol = (StreamProtocol) builder.sixth;
          // SRT-only fields; for other protocols srtMode is 0, pbkeylen 16, passphrase and
          // streamid null, latency 2000 and maxbw 0.
          boolean isSrt = protocol == StreamProtocol.SRT;

          stream.setSrtMode(isSrt ? config.srtMode : 0);
          // A key length is kept only if aesKeyLengths contains it; otherwise 16 is stored.
          stream.setPbkeylen((isSrt && viewModel.aesKeyLengths.contains(pbkeyLen)) ? pbkeyLen : 16);

          stream.setPassphrase((!isSrt || StringExtensions.isEmpty(passphrase)) ? null : passphrase);
          stream.setStreamid((!isSrt || StringExtensions.isEmpty(streamid)) ? null : streamid);

          stream.setLatency(isSrt ? (config.latency > 0 ? config.latency : 2000) : 2000);
          stream.setMaxbw(isSrt ? ((config.maxbw > 0) ? config.maxbw : 0) : 0);

          // SLDP-only fields; other protocols, and non-positive values, store 0 for offset and
          // bitrate, and steady is false off SLDP.
          boolean isSldp = (StreamProtocol) builder.sixth == StreamProtocol.SLDP;

          stream.setOffset(isSldp ? ((config.offset > 0) ? config.offset : 0) : 0);
          stream.setSteadyEnabled(isSldp ? config.steadyEnabled : false);
          stream.setBitrate(isSldp ? ((config.bitrate > 0) ? config.bitrate : 0) : 0);

          // HTTP-only fields; other protocols store type 0 and DRM scheme 0.
          boolean isHttp = (StreamProtocol) builder.sixth == StreamProtocol.HTTP;

          stream.setType(isHttp ? config.httpType : 0);
          stream.setDrmScheme(isHttp ? drmType : 0);

          // The licence URI is kept only for HTTP with a nonzero DRM type and a non-empty URI.
          stream.setDrmLicenseUri((!isHttp || drmType == 0 || drmLicenseUri.length() <= 0 || StringExtensions.isEmpty(drmLicenseUri)) ? null : drmLicenseUri);

          viewModel.streamBox.save(stream);
        }

        // Replaces the state with a copy of the current value, retrying whenever another update
        // lands between read and compareAndSet.
        while (true) {
          Object current = state.getValue();
          StreamConfig config = (StreamConfig) current;
          if (!state.compareAndSet(current, StreamConfig.copy(config, null, null, null, 0, 0, false, null, 0, 0, 0, 0, 0, null, false,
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
        // Decodes percent escapes as UTF-8, turning + into a space; rawUrl stays as given for the
        // emptiness check at the end.
        String url = URLDecoder.decode(rawUrl, CharsetHolder.UTF_8.name());

        DebugLog.log(new Object[0]);

        PlaybackParams params = (PlaybackParams) argument;

        // With no ? the decoded url is used as is and no query parsing happens.
        if (StringExtensions.indexOf(url, "?", 0, false, 6) < 0) {
          params.url = url;
        } else {
          Uri uri = Uri.parse(url);

          LinkedHashMap map = new LinkedHashMap();
          // Recognised keys set fields of params and are dropped from the query; others are kept
          // in map in the order Uri reports them, a null value as an empty string.
          for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);

            if ((key != null)) {
              switch (key) {
                case "offset":
                  if (value != null) {
                    // Numeric keys go through parseIntOrDefault with a per-key first argument:
                    // 2000 for offset and latency, 65000 for bitrate, 500 for buffering, 0 for
                    // maxbw and 16 for pbkeylen.
                    params.offset = CoroutinesUtils.parseIntOrDefault(2000, value);
                  }
                  continue;
                case "steady":
                  if (value != null) {
                    // true in any letter case or 1 enables steady; anything else disables it.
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
                  // Set even when the value is missing: listener gives 1, rendezvous 2, anything
                  // else 0.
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
                  // An empty passphrase or streamid leaves the earlier value in place.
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
              StringBuilder queryBuilder = new StringBuilder();
              for (String key : (Set<String>) map.keySet()) {
                if (queryBuilder.length() > 0) {
                  queryBuilder.append('&');
                }

                queryBuilder.append(key);
                queryBuilder.append('=');
                queryBuilder.append((String) map.get(key));
              }

              query = queryBuilder.toString();
            }

            // The multi-part URI constructor quotes characters that are illegal in each part; on a
            // syntax error the decoded url, recognised keys included, is used instead.
            URI withQuery = new URI(
                rebuilt.getScheme(),
                rebuilt.getAuthority(),
                rebuilt.getPath(),
                query,
                rebuilt.getFragment()
            );

            params.url = withQuery.toString();
          } catch (URISyntaxException unused) {
            params.url = url;
          }
        }

        boolean premium = Entitlements.get().contains(Product.LARIX_PREMIUM);

        // applyUrl gets the decoded url with its full query, not the rebuilt params.url.
        params.applyUrl(url, premium);

        MutableState playbackState = params.state;
        while (true) {
          Object stateValue = playbackState.getValue();
          // Sets Idle when the raw uri is empty and Active with the premium flag otherwise,
          // retrying until compareAndSet wins.
          if (!playbackState.compareAndSet(stateValue, (rawUrl.length() == 0) ? Idle.INSTANCE : new Active(premium))) {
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

        // durationBase must be a DurationValue; its millis are emitted into the receiver's flow.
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
