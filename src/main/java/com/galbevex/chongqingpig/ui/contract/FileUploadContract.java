/*
 * Declares uploading a file by its local path string; the success callback receives an image URL
 * string.
 */
package com.galbevex.chongqingpig.ui.contract;

import com.galbevex.chongqingpig.common.base.BaseContract;

public interface FileUploadContract {
    interface Presenter<T> extends BaseContract.BasePresenter<T>{
        //文件上传
        void fileUpload(String filePath);
    }

    interface View extends BaseContract.BaseView{

        void fileUploadSuccess(String imgUrl);
    }
}
