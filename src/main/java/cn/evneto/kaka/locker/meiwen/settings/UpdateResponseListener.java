/*
 * Receives the result of the update check started by BaseSettingsFragment. Status 0 hands the
 * context and update info to c.a, codes 1 to 3 each show a long toast, and any other code does
 * nothing.
 */
package cn.evneto.kaka.locker.meiwen.settings;

import android.widget.Toast;

import cn.evneto.kaka.locker.meiwen.R;

class UpdateResponseListener implements com.umeng.update.l {
    final BaseSettingsFragment fragment;

    UpdateResponseListener(BaseSettingsFragment settingsFragment) {
        fragment = settingsFragment;
    }

    @Override
    public void a(int statusCode, com.umeng.update.p updateInfo) {
        // fragment.context is read only when the response arrives, so it must still be set at that
        // point.
        switch (statusCode) {
            case 0: // has update
                com.umeng.update.c.a(fragment.context, updateInfo);
                break;
            case 1: // no update
                Toast.makeText(fragment.context,
                        fragment.context.getResources().getString(R.string.update_prompt_no_update),
                        Toast.LENGTH_LONG)
                        .show();
                break;
            case 2: // none wifi
                Toast.makeText(fragment.context,
                        fragment.context.getResources().getString(R.string.update_prompt_no_wify),
                        Toast.LENGTH_LONG)
                        .show();
                break;
            case 3: // no internet
                Toast.makeText(fragment.context,
                        fragment.context.getResources().getString(R.string.update_prompt_no_internet),
                        Toast.LENGTH_LONG)
                        .show();
                break;

            default:
                break;
        }
    }
}
