/*
 * Turns a TargetBean into navigation. openTarget branches on the action type: it opens an in-app
 * web page, hands the target to an external viewer, or passes inner modules to openInnerTarget,
 * which maps target names to activities. Inner targets that name no activity are broadcast to
 * EventBus listeners instead. Both methods return true once something was started or broadcast and
 * false otherwise, and never let an exception escape.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.Analytics;

import cn.sd.ld.ui.ChangeAccountActivity;
import cn.sd.ld.ui.MainBirdActivity;
import cn.sd.ld.ui.WebActivity;
import cn.sd.ld.ui.bean.TargetBean;
import cn.sd.ld.ui.me.BindingEmailActivity;
import cn.sd.ld.ui.me.BusinessCooperationActivity;
import cn.sd.ld.ui.me.Feedback2Activity;
import cn.sd.ld.ui.me.JoinInvActivity;
import cn.sd.ld.ui.me.QuestionActivity;
import cn.sd.ld.ui.me.UpdatePwdActivity;
import cn.sd.ld.ui.pay.PayOrderActivity;

import java.util.List;

public class TargetNavigator {

    /**
     * Returns false for a null bean, for an action type that matches no case, or for any
     * exception; a null action type throws in the string switch and so also yields false.
     */
    public static boolean openTarget(Context context, TargetBean targetBean) {
        if(targetBean == null) {
            return false;
        }

        try {
            String actionType = targetBean.getActionType();

            Intent intent = null;
            switch(actionType) {
                case "InnerModule": {
                    return openInnerTarget(context, targetBean);
                }
                case "link": {
                    intent = new Intent(context, WebActivity.class);
                    // NEW_TASK is needed whenever the context is not an activity, since
                    // startActivity rejects such calls without it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("title", "");
                    intent.putExtra("url", targetBean.getTarget());
                    break;
                }
                case "outLink": {
                    // The target string is parsed unchanged; if no installed app handles the
                    // resulting URI, startActivity throws and the catch turns that into false.
                    Uri uri = Uri.parse(targetBean.getTarget());
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;
                }
            }

            if(intent != null) {
                context.startActivity(intent);
                return true;
            }

            return false;
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Called by openTarget for InnerModule beans; an unknown target name returns false before any
     * listener is told.
     */
    public static boolean openInnerTarget(Context context, TargetBean targetBean) {
        try {
            String target = targetBean.getTarget();

            Intent intent = null;
            switch(target) {
                // These three targets, and toOpenVpn below, start no activity and fall through to
                // the listener broadcast; the first three also pass MainBirdActivity.class to
                // Analytics.track.
                case "toHomePage":
                case "toTopupPage":
                case "toUserPage": {
                    Analytics.track(MainBirdActivity.class);
                    break;
                }
                case "toOpenVpn": {
                    break;
                }
                case "toBindInvite": {
                    intent = new Intent(context, JoinInvActivity.class);
                    break;
                }
                case "toBindEmail": {
                    intent = new Intent(context, BindingEmailActivity.class);
                    intent.putExtra("find_pwd", false);
                    break;
                }
                case "toChangePassword": {
                    intent = new Intent(context, UpdatePwdActivity.class);
                    break;
                }
                case "toAskquestion": {
                    intent = new Intent(context, QuestionActivity.class);
                    break;
                }
                case "toCustomer": {
                    intent = new Intent(context, Feedback2Activity.class);
                    break;
                }
                case "toAboutApp": {
                    intent = new Intent(context, BusinessCooperationActivity.class);
                    break;
                }
                case "toOrderList": {
                    intent = new Intent(context, PayOrderActivity.class);
                    break;
                }
                case "toChangeUser": {
                    intent = new Intent(context, ChangeAccountActivity.class);
                    break;
                }
                default:
                    return false;
            }

            if(intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return true;
            }

            // 调用自定义事件
            List<EventBus.EventListener> listeners = EventBus.listeners;
            // Reached only for targets that set no intent, e.g. toUserPage: every non-null
            // listener receives the same bean, and true is returned even when none are registered.
            if(listeners != null) {
                for(EventBus.EventListener listener : listeners) {
                    if(listener != null) {
                        listener.onTargetClick(targetBean);
                    }
                }
            }
            return true;
        } catch(Exception e) {
            return false;
        }
    }
}
