package com.cynorix.osysmobilereport.bases;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

import com.cynorix.osysmobilereport.helpers.ResultHelper;
import com.cynorix.osysmobilereport.utils.CustomConnection;

/**
 * Base of the T* components. A component placed on an activity asks the service itself: the
 * answer comes back to its own FinishJsonRequest.
 */
public class RelativeLayoutBase extends RelativeLayout {

    public RelativeLayoutBase(Context context) {
        super(context);
    }

    public void StartJsonRequest(RequestBase request) {
        CustomConnection connection = new CustomConnection();
        connection.setCustomConnectionListener(new CustomConnection.CustomConnectionListener() {
            @Override
            public void ConnectionDidFinish(ResultHelper resultHelper) {
                FinishJsonRequest(resultHelper);
            }
        });
        connection.Execute((Activity) getContext(), request);
    }

    public void FinishJsonRequest(ResultHelper resultHelper) {
    }
}
