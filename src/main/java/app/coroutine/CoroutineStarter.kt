package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.unboxState

/**
 * CoroutineStarter starts a coroutine in different dispatching modes.
 */
object CoroutineStarter {

    /**
     * Starts a coroutine in cancellable mode.
     *
     * @param block the suspend lambda function.
     * @param receiver the receiver of the suspend lambda.
     * @param completion the continuation to resume when the suspend function returns.
     */
    @JvmStatic
    fun <R, T> startCoroutineCancellable(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        // A failure while creating or starting the coroutine goes to completion and is then
        // rethrown to the caller.
        try {
            block.createCoroutineUnintercepted(receiver, completion).intercepted()
                .resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            // Completion is resumed first so it still ends when the start itself throws.
            completion.resumeWith(Result.failure(e))
            throw e
        }
    }

    /**
     * Starts a coroutine in undispatchedOrReturn mode.
     *
     * @param coroutine the scoping coroutine that passed through the context.
     * @param receiver the receiver of the suspend lambda.
     * @param block the suspend lambda function.
     * @return the result of the coroutine.
     */
    @JvmStatic
    fun <T, R> startUndispatchedOrReturn(
        coroutine: ScopeCoroutine<T>,
        receiver: R,
        block: suspend R.() -> T
    ): Any? {
        // an exception from the block is completed like a regular result
        val result = try {
            // Runs the block on the calling thread with no dispatch; it returns either a value or
            // COROUTINE_SUSPENDED.
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } catch (e: Throwable) {
            CompletedExceptionally(e, handled = false)
        }
        // When suspended, the coroutine completes itself later, so nothing is finalised here.
        if (result === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        // The result is finalised once; if children are still running, the caller suspends instead
        // of getting a value.
        val state = coroutine.makeCompletingOnce(result)
        return if (state === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
        else if (state is CompletedExceptionally) throw state.cause
        else state.unboxState()
    }
}
