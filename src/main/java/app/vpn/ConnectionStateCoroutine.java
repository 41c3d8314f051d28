/*
 * Two-argument suspend lambda that runs one of two policies on the owning ConnectionManager,
 * passing it the stored reason. A stateKind of 0 selects timeoutPolicy and any other value selects
 * backoffPolicy. Each runs only while the stored serial is still current for the owner, so a
 * lambda made for an earlier connection attempt does nothing. invoke builds a fresh copy through
 * create and runs its body once, straight away.
 */
package app.vpn;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateKind;
    public final ConnectionManager owner;
    public final long serial;
    public final String reason;

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch(this.stateKind) {
            case 0: {
                // Both branches make a copy bound to the given completion and run its body with
                // Unit, then return Unit whatever the body returned.
                ConnectionStateCoroutine coroutine = (ConnectionStateCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ConnectionStateCoroutine coroutine = (ConnectionStateCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies owner, serial and reason. Kind 0 stays 0 and every other kind becomes 1, so a
        // copy made from kind 5 runs as kind 1 and uses backoffPolicy.
        switch(this.stateKind) {
            case 0: {
                String reason = this.reason;
                return new ConnectionStateCoroutine(owner, serial, reason, continuation, 0);
            }
            default: {
                String reason = this.reason;
                return new ConnectionStateCoroutine(owner, serial, reason, continuation, 1);
            }
        }
    }

    public ConnectionStateCoroutine(ConnectionManager owner, long serial, String reason, Continuation continuation, int stateKind) {
        // Arity 2 matches the scope and completion arguments that invoke receives.
        super(2, continuation);
        this.stateKind = stateKind;
        this.owner = owner;
        this.serial = serial;
        this.reason = reason;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch(this.stateKind) {
            case 0: {
                // A failed resume result is rethrown before any policy can run.
                ResultKt.throwOnFailure(obj);
                long serial = this.serial;
                ConnectionManager manager = owner;
                // Stale check: a lambda made for serial 3 does nothing once the owner has moved on
                // to serial 4.
                if (manager.isCurrent(serial)) {
                    manager.timeoutPolicy.invoke(reason);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                long serial = this.serial;
                ConnectionManager manager = owner;
                if (manager.isCurrent(serial)) {
                    manager.backoffPolicy.invoke(reason);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
