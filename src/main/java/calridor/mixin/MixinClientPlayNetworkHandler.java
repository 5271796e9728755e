package calridor.mixin;

import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import calridor.CalridorClient;
import calridor.util.ClientSecretCommands;

@Mixin(class_634.class)
public class MixinClientPlayNetworkHandler {

    @Inject(method = "sendChatMessage", at = @At("HEAD"), cancellable = true)
    private void onSendChatMessage(String message, CallbackInfo ci) {
        if (CalridorClient.getInstance() != null && !CalridorClient.getInstance().isDestructed() && ClientSecretCommands.handle(message))
            ci.cancel();
    }
}
