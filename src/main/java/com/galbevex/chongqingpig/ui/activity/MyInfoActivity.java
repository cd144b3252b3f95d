/*
 * Edits the user's avatar and nickname. initDatas fills the nickname box and the avatar picture
 * from AppState. A tap on the avatar row opens a dialog to take a photo or pick one from the
 * gallery; onActivityResult copies the result into a cache file and passes the file's path to
 * FileUploadPresenter. A successful upload replaces mAvatarUrl and the picture shown. Save sends
 * the trimmed nickname with mAvatarUrl through AccountPresenter, and on success it posts a refresh
 * event and closes. Both presenters are injected and attached in initViews and detached in
 * onDestroy.
 */
package com.galbevex.chongqingpig.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbevex.chongqingpig.MainApplication;
import com.galbevex.chongqingpig.R;
import com.galbevex.chongqingpig.common.base.BaseActivity;
import com.galbevex.chongqingpig.common.constants.AppEvents;
import com.galbevex.chongqingpig.common.constants.AppState;
import com.galbevex.chongqingpig.common.di.component.DaggerKPComponent;
import com.galbevex.chongqingpig.common.rxjava.RxBus;
import com.galbevex.chongqingpig.common.utils.GlideUtils;
import com.galbevex.chongqingpig.common.widget.dialog.PhotoPickDialogFragment;
import com.galbevex.chongqingpig.ui.bean.BalanceBean;
import com.galbevex.chongqingpig.ui.contract.AccountContract;
import com.galbevex.chongqingpig.ui.contract.FileUploadContract;
import com.galbevex.chongqingpig.ui.presenter.AccountPresenter;
import com.galbevex.chongqingpig.ui.presenter.FileUploadPresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.inject.Inject;

/**
 * 个人资料: avatar and nickname. A picked or taken photo is uploaded at once; saving sends its URL
 * with the nickname.
 */
public class MyInfoActivity extends BaseActivity implements FileUploadContract.View, AccountContract.View {

    /**
     * onActivityResult uses these codes to tell a camera result, which carries a Bitmap extra,
     * from a gallery result, which carries a content Uri.
     */
    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_GALLERY = 2;

    @BindView(R.id.rl_avatar)
    RelativeLayout mRlAvatar;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.edt_nickname)
    EditText mEdtNickname;
    @BindView(R.id.tv_save)
    TextView mTvSave;

    @Inject
    FileUploadPresenter mFileUploadPresenter;
    @Inject
    AccountPresenter mAccountPresenter;

    /**
     * Starts as the stored avatar and changes only when an upload succeeds, so saving without a
     * new photo sends the old URL again.
     */
    private String mAvatarUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Injection has to come before attachView, because the presenter fields stay null until
        // inject(this) fills them.
        DaggerKPComponent.builder()
                .appComponent(MainApplication.getInstance().getAppComponent())
                .build()
                .inject(this);
        mFileUploadPresenter.attachView(this);
        mAccountPresenter.attachView(this);
        initTopBarForLeft(true, "个人资料");
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void initDatas() {
        mAvatarUrl = AppState.getInstance().getUserAvatar();
        mEdtNickname.setText(AppState.getInstance().getUserNick());
        GlideUtils.LoadCircleImage(this, mAvatarUrl, mIvAvatar);
    }

    @OnClick({R.id.rl_avatar, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_avatar:
                new PhotoPickDialogFragment(new PhotoPickDialogFragment.onPickListener() {
                    @Override
                    public void onPickFromCapture() {
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
                    }

                    @Override
                    public void onPickFromGallery() {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_GALLERY);
                    }
                }).show(getSupportFragmentManager(), "photoPick");
                break;
            case R.id.tv_save:
                // Only surrounding spaces are trimmed; an empty nickname is still sent, since
                // nothing here checks it.
                mAccountPresenter.saveInfo(mEdtNickname.getText().toString().trim(), mAvatarUrl);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data stops here, leaving both the cache file and
        // mAvatarUrl untouched.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Each pick overwrites the same avatar.jpg in the cache directory, so only the latest
        // photo is kept on the device.
        File file = new File(getCacheDir(), "avatar.jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // The capture intent names no output file, so the camera returns its picture as the
            // Bitmap under the "data" extra. It is written as JPEG at quality 90.
            if (requestCode == REQUEST_CAPTURE) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                Uri uri = data.getData();
                // A gallery pick is copied from its content Uri in 8192-byte chunks. read returns
                // -1 at the end of the stream, which ends the loop.
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (IOException e) {
            toast("图片读取失败");
            return;
        }
        // The upload starts only after try-with-resources has closed both streams, so the file on
        // disk is complete.
        mFileUploadPresenter.fileUpload(file.getPath());
    }

    @Override
    public void fileUploadSuccess(String imgUrl) {
        // The new URL is kept for the next save; it is not sent to the account until the user taps
        // save.
        mAvatarUrl = imgUrl;
        GlideUtils.LoadCircleImage(this, imgUrl, mIvAvatar);
    }

    /**
     * Empty because AccountContract.View requires it; this screen only calls saveInfo on the
     * account presenter.
     */
    @Override
    public void getBalanceSuccess(BalanceBean balanceBean) {

    }

    @Override
    public void saveInfoSuccess() {
        // The event is posted before finish, so listeners on RxBus can reload the profile as this
        // screen closes.
        RxBus.getInstance().send(AppEvents.EVENT_REFRESH_MY_INFO);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These null checks cover a destroy that happens before initViews has injected the
        // presenters.
        if (mFileUploadPresenter != null) {
            mFileUploadPresenter.detachView();
        }
        if (mAccountPresenter != null) {
            mAccountPresenter.detachView();
        }
    }
}
