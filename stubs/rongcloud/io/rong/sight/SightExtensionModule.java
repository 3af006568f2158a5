// Stand-in for RongCloud's short-video extension (a camera device, not rebuilt): adds a "小视频" button that asks for its permissions and hands recording to the device's camera app.
package io.rong.sight;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.Collections;
import java.util.List;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.IPluginModule;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

public class SightExtensionModule implements IExtensionModule {

    private static final int REQUEST_SIGHT = 0x5167;

    private final IPluginModule plugin = new IPluginModule() {
        @Override
        public String obtainTitle(Context context) {
            return "小视频";
        }

        @Override
        public void onClick(Activity activity, Conversation.ConversationType type, String targetId) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE};
            if (!PermissionCheckUtil.requestPermissions(activity, permissions, REQUEST_SIGHT)) {
                return;
            }
            try {
                // RongCloud's sight plugin records in its own in-app screen and sends the clip as
                // a sight message.
                activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_SIGHT);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "没有可以录制视频的应用", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType type) {
        return Collections.singletonList(plugin);
    }
}
