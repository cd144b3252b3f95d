/*
 * Uploads a local file as multipart form data and gives the view the URL the server returns for
 * it. fileUpload wraps the file at the given path in an octet-stream request body under the form
 * field "file". It sends that body with the session token through CQPApi on the IO scheduler and
 * delivers callbacks on the main thread. On success the view receives only the URL taken from the
 * FileUploadBean, not the whole bean.
 */
package com.galbevex.chongqingpig.ui.presenter;

import com.galbevex.chongqingpig.api.CQPApi;
import com.galbevex.chongqingpig.common.base.RxPresenter;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.rxjava.BaseObserver;
import com.galbevex.chongqingpig.common.rxjava.SimpleCallback;
import com.galbevex.chongqingpig.ui.bean.FileUploadBean;
import com.galbevex.chongqingpig.ui.contract.FileUploadContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadPresenter extends RxPresenter<FileUploadContract.View> implements FileUploadContract.Presenter<FileUploadContract.View> {

    private static final String TAG = "cqp";
    private CQPApi mCQPApi;

    @Inject
    public FileUploadPresenter(CQPApi cqpApi) {
        this.mCQPApi = cqpApi;
    }

    @Override
    public void fileUpload(String filePath) {
        Map<String, String> params = new HashMap<>(2);
        // The token travels as a separate parameter map next to the multipart body.
        params.put("token", AppState.getInstance().getUserToken());

        // The path is not checked here. OkHttp reads a File-backed body only when it writes the
        // request, so a missing or unreadable file shows up during the upload, not on this line.
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The part is sent under the form field name "file", with file.getName() as its filename;
        // for example, a path ending in /photos/a.jpg uploads with the filename a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // The upload, including reading the file, runs on the IO scheduler, while the callbacks
        // return to the main thread.
        mCQPApi.fileUpload(params, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FileUploadBean>(new SimpleCallback<FileUploadBean>() {
                    @Override
                    public void onLoding() {
                        if (mView != null) {
                            mView.onLoading();
                        }
                    }

                    @Override
                    public void onNext(FileUploadBean data) {
                        // A null bean is skipped; for a non-null bean only getUrl() is passed on
                        // to the view.
                        if (mView != null && data != null) {
                            mView.fileUploadSuccess(data.getUrl());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mView != null) {
                            mView.complete();
                        }
                    }

                    @Override
                    public void onCustomError(int statusCode, String msg) {
                    }
                }));
    }
}
