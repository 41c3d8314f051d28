/*
 * A coroutine body that hands the captured file and its AppUpdate, together with the view model's
 * application, to UpdateManager.verifyApk. d builds a fresh instance through n and then runs q
 * with Unit. n copies the view model, file, update and kind into a new instance bound to the given
 * continuation. Both kind values take identical steps in all three methods.
 */
package app.update3;

import java.io.File;
import kotlin.Unit;

public final class DownloadArtifactSuspend extends o4.i_2 implements v4.e_2 {
    /**
     * Chooses the branch in d, n and q. Because n passes on 0 or 1, a copy always takes the same
     * branch as its source.
     */
    public final int kind;
    public final UpdateViewModel viewModel;
    public final File file;
    public final AppUpdate update;

    public DownloadArtifactSuspend(UpdateViewModel updateViewModel, File file, AppUpdate update, kotlin.coroutines.Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = updateViewModel;
        this.file = file;
        this.update = update;
    }

    @Override
    public final Object d(Object scope, Object completion) {
        switch (this.kind) {
            case 0: {
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                // The scope argument is handed to n, but the copy does not store it; only the
                // continuation is kept.
                final DownloadArtifactSuspend downloadArtifactSuspend = (DownloadArtifactSuspend) n(coroutineScope, continuation);
                kotlin.Unit result = Unit.INSTANCE;
                downloadArtifactSuspend.q(result);
                return result;
            }
            default: {
                final kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                final DownloadArtifactSuspend downloadArtifactSuspend = (DownloadArtifactSuspend) n(coroutineScope, continuation);
                kotlin.Unit result = Unit.INSTANCE;
                downloadArtifactSuspend.q(result);
                return result;
            }
        }
    }

    @Override
    public final kotlin.coroutines.Continuation n(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0: {
                final AppUpdate update = this.update;
                return new DownloadArtifactSuspend(this.viewModel, this.file, update, continuation, 0);
            }
            default: {
                final AppUpdate update = this.update;
                return new DownloadArtifactSuspend(this.viewModel, this.file, update, continuation, 1);
            }
        }
    }

    @Override
    public final Object q(Object result) {
        switch (this.kind) {
            case 0:
                // i4.a_2.e receives the incoming result before verification runs. The return value
                // of verifyApk is discarded and Unit is returned.
                i4.a_2.e(result);
                UpdateManager.verifyApk(this.viewModel.getApplication(), this.file, this.update);
                return Unit.INSTANCE;
            default:
                i4.a_2.e(result);
                UpdateManager.verifyApk(this.viewModel.getApplication(), this.file, this.update);
                return Unit.INSTANCE;
        }
    }
}
