package unnamed;

/**
 * The app's job runner: takes each job sent to the channel in turn, starts it and waits until it
 * has ended before taking the next, so the queued jobs run one at a time in order.
 */
public final class ChannelConsumer extends ContinuationBase implements ComposableFunction {

    private final Channel channel;

    public ChannelConsumer(Channel channel, Continuation completion, int kind) {
        super(2, completion);
        this.channel = channel;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new ChannelConsumer(channel, (Continuation) completion, 0).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutinesUtils.throwOnFailure(result);
        try {
            while (true) {
                ((Job) channel.receive()).join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Unit.INSTANCE;
        }
    }
}
