package app.update3;

import java.io.File;

public final class DownloadArtifactSuspend extends o4.i_2 implements v4.e_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final File file;
    public final AppUpdate update;

    public DownloadArtifactSuspend(UpdateViewModel updateViewModel, File file, AppUpdate update, m4.c_2 continuation, int kind) {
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
                final h5.w_2 coroutineScope = (h5.w_2) scope;
                final m4.c_2 continuation = (m4.c_2) completion;
                final DownloadArtifactSuspend downloadArtifactSuspend = (DownloadArtifactSuspend) n(coroutineScope, continuation);
                i4.y_2 result = i4.y_2.a;
                downloadArtifactSuspend.q(result);
                return result;
            }
            default: {
                final h5.w_2 coroutineScope = (h5.w_2) scope;
                final m4.c_2 continuation = (m4.c_2) completion;
                final DownloadArtifactSuspend downloadArtifactSuspend = (DownloadArtifactSuspend) n(coroutineScope, continuation);
                i4.y_2 result = i4.y_2.a;
                downloadArtifactSuspend.q(result);
                return result;
            }
        }
    }

    @Override
    public final m4.c_2 n(Object value, m4.c_2 continuation) {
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
                i4.a_2.e(result);
                NetworkUtils.handleUpdateFile(this.viewModel.d(), this.file, this.update);
                return i4.y_2.a;
            default:
                i4.a_2.e(result);
                NetworkUtils.handleUpdateFile(this.viewModel.d(), this.file, this.update);
                return i4.y_2.a;
        }
    }
}
