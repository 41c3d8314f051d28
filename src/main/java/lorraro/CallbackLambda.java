/*
 * Packs many small callbacks into one Function1Type: the constructor stores a case number and two
 * captured objects, and invoke switches on that number to cast arg1, arg2 and its own argument to
 * the types that case needs. Cases return Unit, a follow-up object such as a LambdaAdapter built
 * from the same pair, or a computed value carried in result. Case 11 builds a case 12 instance for
 * the draw pass, and any unlisted number falls to the default branch.
 */
package lorraro;

import android.view.View;

import animation.Item;
import animation.Listener;
import animation.NoOpResult;
import animation.Session;
import animation.StateHolder;
import animation.Step;

import closing.CloseableHandle;

import coroutines.ApiResult;
import coroutines.Builders;
import coroutines.CoroutineScope;

import drawing.Drawing;

import effects.LambdaAdapter;

import functions.Function0Type;
import functions.Function1Type;

import geometry.PackedOffset;
import geometry.Vectors;

import gestures.Animatable;
import gestures.Layout;
import gestures.Measure;
import gestures.Offset;
import gestures.Orientation;
import gestures.PendingRequest;

import graphics.Brush;
import graphics.DrawLayer;
import graphics.Layer;
import graphics.PainterFactory;
import graphics.Shape;

import holders.Holder;
import holders.Owner;

import insets.Pager;
import insets.Scroller;
import insets.Tracker;

import interaction.Group;
import interaction.Handle;

import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

import lanvimex.Exceptions;
import lanvimex.Unit;

import measuring.Measurable;

import app.api.BackoffPolicy;
import app.api.NetworkException;

import nodes.Action;
import nodes.DrawScope;

import placement.Canvas;
import placement.Observer;

import registries.Registry;

import results.ResultCallback;

import runnables.PostedTask;

import sessions.SessionCoroutine;

import state.Completion;
import state.FloatState;
import state.Job2;
import state.MutableState;
import state.ScopeState;
import state.Ticker;

import stores.Store;

import app.update.ScreenState;
import app.update.UpdateCheckCoroutine;
import app.update.UpdateViewModel;

import viewcompat.ViewCompat;
import viewcompat.ViewHelper;

public final class CallbackLambda implements Function1Type {
    /**
     * Chooses the branch of invoke; being final, it stays fixed, so each instance always runs the
     * same case.
     */
    public final int caseIndex;
    public final Object arg1;
    public final Object arg2;

    @Override // functions.Function1Type
    public final Object invoke(Object obj) {
        // Only cases 8, 11 and 17 assign result and break out; every other case returns directly.
        Object result;
        switch (this.caseIndex) {
            case 0:
                ((HandlerHost) arg1).handler.removeCallbacks((PostedTask) this.arg2);
                return Unit.INSTANCE;
            case 1:
                Function0Type function0Type = (Function0Type) arg1;
                Function0Type function0Type2 = (Function0Type) this.arg2;
                CloseableHandle closeableHandle = (CloseableHandle) obj;
                // The first function always runs; the handle is then closed unless a second
                // function is present and returns false, so a null second function means close.
                function0Type.invoke();
                boolean shouldClose = true;
                if (function0Type2 != null && !((Boolean) function0Type2.invoke()).booleanValue()) {
                    shouldClose = false;
                }
                if (shouldClose) {
                    closeableHandle.close();
                }
                return Unit.INSTANCE;
            case 2:
                // Registers the listener and marks the holder active before returning the
                // LambdaAdapter built from the same pair; the Completion argument is not used.
                StateHolder stateHolder = (StateHolder) arg1;
                Listener listener = (Listener) this.arg2;
                Completion completion = (Completion) obj;
                stateHolder.listeners.add(listener);
                stateHolder.active.setValue(Boolean.TRUE);
                return new LambdaAdapter(2, stateHolder, listener);
            case 3:
                // Starts a SessionCoroutine for the session in the given scope and answers with a
                // NoOpResult.
                Builders.launch$default((CoroutineScope) arg1, null, new SessionCoroutine((Session) this.arg2, null), 1);
                return new NoOpResult();
            case 4:
                Session session = (Session) arg1;
                Item item = (Item) this.arg2;
                Completion completion2 = (Completion) obj;
                // Cases 4 to 6 add an item, add a child session, or add nothing for a step, and
                // each returns a LambdaAdapter with its own case number.
                session.items.add(item);
                return new LambdaAdapter(5, session, item);
            case 5:
                Session session2 = (Session) arg1;
                Session session3 = (Session) this.arg2;
                Completion completion3 = (Completion) obj;
                session2.children.add(session3);
                return new LambdaAdapter(3, session2, session3);
            case 6:
                Session session4 = (Session) arg1;
                Step step = (Step) this.arg2;
                Completion completion4 = (Completion) obj;
                return new LambdaAdapter(4, session4, step);
            case 7:
                Registry registry = (Registry) arg1;
                ApiResult apiResult = (ApiResult) this.arg2;
                Throwable cause = (Throwable) obj;
                ((LinkedHashSet) registry.entries).remove(apiResult);
                return Unit.INSTANCE;
            case 8:
                NetworkException networkException = (NetworkException) arg1;
                ScreenState screenState = (ScreenState) obj;
                // A 404 gets a fixed message saying the app server is not connected yet; every
                // other code maps the message key to text and appends the code, so 403 with
                // device_limit_reached yields the device-limit text followed by (HTTP 403).
                int code = networkException.errorCode;
                // Maps the server's error code to a message for the user.
                if (code != 404) {
                    String text;
                    // Unknown keys fall to a generic retry text; three login keys share one expiry
                    // text and two keys share one unavailable text. Switching on a null message
                    // throws NullPointerException.
                    switch (networkException.message) {
                        case "mobile_not_in_rollout":
                            text = "Android-клиент пока недоступен для этого аккаунта.";
                            break;
                        case "subscription_inactive":
                            text = "Нет активной подписки. Выберите тариф в личном кабинете на сайте.";
                            break;
                        case "invalid_or_expired_auth":
                            text = "Время входа истекло или код уже использован. Войдите через сайт заново.";
                            break;
                        case "invalid_or_expired_code":
                            text = "Время входа истекло или код уже использован. Войдите через сайт заново.";
                            break;
                        case "bootstrap_unconfigured":
                            text = "Сервер ещё не настроен для Android-клиента.";
                            break;
                        case "mobile_unavailable":
                            text = "Android-клиент пока недоступен для этого аккаунта.";
                            break;
                        case "login_expired":
                            text = "Время входа истекло или код уже использован. Войдите через сайт заново.";
                            break;
                        case "device_limit_reached":
                            text = "Достигнут лимит устройств.";
                            break;
                        default:
                            text = "Запрос не выполнен. Попробуйте ещё раз.";
                            break;
                    }
                    // Both branches pass the same mask to copy$default and differ only in the text
                    // slot.
                    result = ScreenState.copy$default(screenState, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, text + " (HTTP " + code + ")", false, null, null, false, false, null, null, 133955583);
                    break;
                } else {
                    result = ScreenState.copy$default(screenState, null, false, false, false, 0, null, false, 0, false, false, false, false, false, false, null, null, null, "Сервер приложения ещё не подключён (HTTP 404). Это не ошибка телефона.", false, null, null, false, false, null, null, 133955583);
                    break;
                }
            case 9:
                UpdateViewModel updateViewModel = (UpdateViewModel) arg1;
                MutableState mutableState = (MutableState) this.arg2;
                // True raises the flag; false starts a fresh UpdateCheckCoroutine in the scope
                // that n0_2.h returns for the view model.
                if (((Boolean) obj).booleanValue()) {
                    mutableState.setValue(Boolean.TRUE);
                } else {
                    Builders.launch$default(androidx.lifecycle.n0_2.h(updateViewModel), null, new UpdateCheckCoroutine(updateViewModel, false, null, 1), 3);
                }
                return Unit.INSTANCE;
            case 10:
                FloatState floatState = (FloatState) arg1;
                MutableState mutableState2 = (MutableState) this.arg2;
                long packed = ((PackedOffset) obj).packed;
                // Scales the offset and stores it only when it changed.
                float factor = ((Number) floatState.getValue()).floatValue();
                float scaledX = Float.intBitsToFloat((int) (packed >> 32)) * factor;
                float scaledY = Float.intBitsToFloat((int) (packed & 4294967295L)) * factor;
                // Comparing with != means a NaN component always counts as changed.
                if (Float.intBitsToFloat((int) (((PackedOffset) mutableState2.getValue()).packed >> 32)) != scaledX || Float.intBitsToFloat((int) (((PackedOffset) mutableState2.getValue()).packed & 4294967295L)) != scaledY) {
                    long high = ((long) Float.floatToRawIntBits(scaledX)) << 32;
                    // The low word is masked because widening a negative int sign-extends and
                    // would overwrite the x bits in the high word.
                    long low = Float.floatToRawIntBits(scaledY) & 4294967295L;
                    mutableState2.setValue(new PackedOffset(high | low));
                }
                return Unit.INSTANCE;
            case 11:
                PainterFactory painterFactory = (PainterFactory) arg1;
                Holder holder = (Holder) this.arg2;
                Measurable measurable = (Measurable) obj;
                // The layer is sized from the measure result and its layout direction, then a case
                // 12 instance capturing the layer and holder is wrapped in an Action and handed to
                // onDraw, whose return becomes the result.
                DrawLayer drawLayer = painterFactory.create(measurable.measureResult.size(), measurable.measureResult.getLayoutDirection(), measurable);
                CallbackLambda callbackLambda = new CallbackLambda(12, drawLayer, holder);
                result = measurable.onDraw(new Action(10, callbackLambda));
                break;
            case 12:
                // The holder's value is read on each draw call rather than when the callback is
                // built.
                DrawLayer.draw((Drawing) obj, (DrawLayer) arg1, ((Holder) this.arg2).get());
                return Unit.INSTANCE;
            case 13:
                DrawScope drawScope = (DrawScope) obj;
                // Content is drawn first so the shape lands on top of it; case 14 differs only by
                // reading the brush from the Layer at call time.
                drawScope.drawContent();
                Drawing.drawShape(drawScope, (Brush) arg1, (Shape) this.arg2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 14:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.drawContent();
                Drawing.drawShape(drawScope2, ((Layer) arg1).brush, (Shape) this.arg2, 0.0f, null, 60);
                return Unit.INSTANCE;
            case 15:
                ((Group) arg1).remove((Handle) this.arg2);
                return Unit.INSTANCE;
            case 16:
                Ticker ticker = (Ticker) arg1;
                ResultCallback resultCallback = (ResultCallback) this.arg2;
                // The ticker sees the value before the optional callback, which is skipped when
                // null.
                ticker.tick(obj);
                if (resultCallback != null) {
                    resultCallback.onResult(obj);
                }
                return Unit.INSTANCE;
            case 17:
                Job2 job2 = (Job2) arg1;
                Throwable failure = (Throwable) this.arg2;
                Throwable error = (Throwable) obj;
                // Under the job's lock, a non-cancellation error is attached as suppressed to a
                // non-null failure, then the close cause is set and ShutDown emitted, so the cause
                // is in place before the state is emitted. A null failure leaves closeCause null
                // and drops the error.
                synchronized (job2.lock) {
                    Throwable suppressed = failure == null ? null : error;
                    if (suppressed != null && !(suppressed instanceof CancellationException)) {
                        Exceptions.addSuppressed(failure, error);
                    }
                    job2.closeCause = failure;
                    job2.stateFlow.emit(null, ScopeState.ShutDown);
                    result = Unit.INSTANCE;
                }
                break;
            case 18:
                ((Store) ((BackoffPolicy) arg1).store).remove((PendingRequest) this.arg2);
                return Unit.INSTANCE;
            case 19:
                ((Animatable) arg1).dispatch(1, ((Layout) this.arg2).orientation == Orientation.Horizontal ? Vectors.copy(((Offset) obj).packed, 0.0f, 1) : Vectors.copy(((Offset) obj).packed, 0.0f, 2));
                return Unit.INSTANCE;
            case 20:
                ((Long) obj).getClass();
                Measure measure = (Measure) arg1;
                // The pending delta is read and reset before the callback runs, so deltas added
                // during it wait for the next call; with 12.5 pending the callback gets 12.5 and
                // the field becomes 0.
                float pending = measure.pendingDelta;
                measure.pendingDelta = 0.0f;
                ((Function1Type) this.arg2).invoke(Float.valueOf(pending));
                return Unit.INSTANCE;
            case 21:
                Pager pager = (Pager) arg1;
                Observer observer = (Observer) this.arg2;
                Canvas canvas = (Canvas) obj;
                if (pager.rtlAware) {
                    Canvas.placeRelative(canvas, observer, canvas.roundToPx(pager.offsetX), canvas.roundToPx(pager.offsetY));
                } else {
                    Canvas.place(canvas, observer, canvas.roundToPx(pager.offsetX), canvas.roundToPx(pager.offsetY));
                }
                return Unit.INSTANCE;
            case 22:
                Scroller scroller = (Scroller) arg1;
                View view = (View) this.arg2;
                Completion completion5 = (Completion) obj;
                Tracker tracker = scroller.tracker;
                // Installs the insets listeners only for the first attachment.
                if (scroller.attachCount == 0) {
                    int level = ViewCompat.level;
                    ViewHelper.setInsetsListener(view, tracker);
                    // Insets are requested at once only for a view already in a window.
                    if (view.isAttachedToWindow()) {
                        view.requestApplyInsets();
                    }
                    view.addOnAttachStateChangeListener(tracker);
                    ViewCompat.setAnimationCallback(view, tracker);
                }
                // The counter grows on each call, the first included, so later calls skip
                // installation; the returned adapter captures the scroller and view.
                scroller.attachCount++;
                return new LambdaAdapter(6, scroller, view);
            default:
                // Any case number not listed above, negative ones included, lands here and returns
                // a LambdaAdapter for the state and group.
                MutableState mutableState3 = (MutableState) arg1;
                Group group = (Group) this.arg2;
                Completion completion6 = (Completion) obj;
                return new LambdaAdapter(7, mutableState3, group);
        }
        return result;
    }

    public CallbackLambda(int caseIndex, Object arg1, Object arg2) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    public CallbackLambda(Owner owner, Item item, MutableState mutableState) {
        this.caseIndex = 10;
        this.arg1 = item;
        this.arg2 = mutableState;
    }
}
