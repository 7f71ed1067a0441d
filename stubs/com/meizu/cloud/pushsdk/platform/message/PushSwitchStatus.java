// Stand-in for Meizu push (com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus): a status answer
// of the push service. Nothing sends one here.
package com.meizu.cloud.pushsdk.platform.message;

public class PushSwitchStatus {
}
