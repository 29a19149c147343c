package net.minecraft;

// Stand-in for Minecraft's dropped item renderer. The model box comes from the item: a block
// item's collision shape, else a flat 16 by 16 by 1 pixel sprite.
public class class_916 {
    private static final class_238 FLAT_ITEM = new class_238(0.0, 0.0, 7.5 / 16, 1.0, 1.0, 8.5 / 16);

    public void method_62470(class_1542 entity, class_10039 state, float tickProgress) {
        class_1799 stack = entity.method_6983();
        state.field_53328 = entity.age + tickProgress;
        state.field_53435 = entity.uniqueOffset;
        // Light and outline colour are fixed here, at full brightness and none, unlike the game,
        // which takes them from the world and the entity.
        state.field_61820 = 0xF000F0;
        state.field_61821 = 0;
        class_10444 item = state.field_55310;
        item.empty = stack.method_7960();
        item.model = item.empty ? new class_238(0, 0, 0, 0, 0, 0) : FLAT_ITEM;
        if (!item.empty && stack.method_7909() instanceof class_1747 blockItem) {
            class_265 shape = blockItem.method_7711().method_9564().method_26220(entity.method_73183(), class_2338.field_10980);
            if (!shape.method_1110()) {
                item.model = shape.method_1107();
            }
        }
    }

    /** Draws the model bobbing and spinning. */
    public void method_3996(class_10039 state, class_4587 matrices, class_11659 queue, class_12075 cameraState) {
        matrices.method_22903();
        float bob = class_3532.method_15374(state.field_53328 / 10.0F + state.field_53435) * 0.1F + 0.1F;
        matrices.method_46416(0.0F, bob + 0.25F, 0.0F);
        matrices.method_22907(class_7833.field_40716.rotation(class_1542.method_27314(state.field_53328, state.field_53435)));
        state.field_55310.method_65604(matrices, queue, state.field_61820, class_4608.field_21444, state.field_61821);
        matrices.method_22909();
    }
}
