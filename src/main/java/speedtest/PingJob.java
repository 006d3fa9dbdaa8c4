/*
 * Runs the ping phase as a Kotlin suspend lambda bound to a SpeedTestClient. create copies the
 * client into a new instance and stores the coroutine scope there; invoke builds that instance and
 * calls invokeSuspend, which does all the measuring. invokeSuspend sends one warm-up probe, then
 * config.pingSamples probes through SpeedTestClient.pingOnce, checking for cancellation before
 * each probe and logging and dropping any probe that throws. The surviving times give a median
 * ping and a mean consecutive-difference jitter, returned together as a Pair of Doubles.
 */
package speedtest;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Measures ping (median) and jitter over the configured number of samples. */
public final class PingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SpeedTestClient client;

    public PingJob(SpeedTestClient speedTestClient, Continuation continuation) {
        super(2, continuation);
        this.client = speedTestClient;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each run gets a fresh instance, so the scope stored below belongs to that run alone.
        PingJob pingJob = new PingJob(this.client, continuation);
        pingJob.scope = scope;
        return pingJob;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope must be a CoroutineScope, because invokeSuspend later casts it for
        // ensureActive.
        return ((PingJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            SpeedTestClient speedTestClient = this.client;
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any probe is sent.
            ResultKt.throwOnFailure(result);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;

            // Warm-up probe; its value is discarded.
            Object warmUp;
            try {
                double pingMs = SpeedTestClient.pingOnce(speedTestClient);
                warmUp = new Double(pingMs);
            } catch (Throwable throwable) {
                // A failing warm-up is only logged, and the measurement goes on.
                warmUp = ResultKt.createFailure(throwable);
            }
            Throwable warmUpError = warmUp instanceof Result.Failure ? ((Result.Failure) warmUp).exception : null;
            if (warmUpError != null) {
                Log.w("SpeedTest", "ping warm-up failed: " + warmUpError);
            }

            // Covers 1 to pingSamples; a setting of zero or less yields no probes, so the
            // empty-list check below throws.
            IntRange samples = new IntRange(1, speedTestClient.config.pingSamples);
            ArrayList list = new ArrayList<>();
            IntIterator sampleIterator = samples.iterator();
            while (sampleIterator.hasNext()) {
                sampleIterator.nextInt();
                // Throws CancellationException if the scope was cancelled, so cancellation takes
                // effect before the next probe starts.
                CoroutineScopeKt.ensureActive(coroutineScope);
                Object sample;
                try {
                    double pingMs = SpeedTestClient.pingOnce(speedTestClient);
                    sample = new Double(pingMs);
                } catch (Throwable throwable) {
                    sample = ResultKt.createFailure(throwable);
                }
                Throwable sampleError = sample instanceof Result.Failure ? ((Result.Failure) sample).exception : null;
                if (sampleError != null) {
                    Log.w("SpeedTest", "ping sample failed: " + sampleError);
                }
                // Failed samples become null and are skipped, so list holds only successful times,
                // in arrival order.
                if (sample instanceof Result.Failure) {
                    sample = null;
                }
                Double value = (Double) sample;
                if (value != null) {
                    list.add(value);
                }
            }
            if (list.isEmpty()) {
                // Thrown only when every sample failed; it leaves through sneakyThrow unchanged.
                throw new IOException("Could not reach the test server");
            }

            // Median of the successful samples.
            List sorted = CollectionsKt.sorted(list);
            // Index size/2 takes the upper middle for even counts: sorted times 10, 12, 15, 20
            // give index 2, so 15 rather than the average 13.5.
            double median = ((Number) sorted.get(sorted.size() / 2)).doubleValue();

            // Jitter: mean absolute difference between consecutive samples.
            int size = list.size();
            double jitter = 0.0;
            // With a single sample, jitter stays 0.0.
            if (size >= 2) {
                // Differences are taken on the unsorted list, so jitter follows arrival order:
                // samples 20, 22, 19 give differences 2 and 3, mean 2.5.
                Iterator iterator = list.iterator();
                Iterable deltas;
                if (!iterator.hasNext()) {
                    deltas = EmptyList.INSTANCE;
                } else {
                    ArrayList deltaList = new ArrayList<>();
                    Object previous = iterator.next();
                    while (iterator.hasNext()) {
                        Object current = iterator.next();
                        double currentValue = ((Number) current).doubleValue();
                        double abs = Math.abs(((Number) previous).doubleValue() - currentValue);
                        deltaList.add(new Double(abs));
                        previous = current;
                    }
                    deltas = deltaList;
                }
                int count = 0;
                for (Number number : (Iterable<Number>) deltas) {
                    jitter += number.doubleValue();
                    // Guards the element counter against int wraparound.
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                if (count == 0) {
                    jitter = Double.NaN;
                } else {
                    jitter /= (double) count;
                }
            }
            Double pingValue = new Double(median);
            Double jitterValue = new Double(jitter);
            // The first element is the median ping and the second is the jitter, both in the units
            // pingOnce returns.
            return new Pair(pingValue, jitterValue);
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException leave a method that declares none,
            // without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets any Throwable, checked or not, be thrown from here undeclared; the
        // method never actually returns.
        throw (T) thrown;
    }
}
