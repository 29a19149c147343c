/*
 * show() builds new worlds for every item, so one item's results do not affect another's; press:
 * arguments are ignored in the item loop and acted on only by configScreen() once all items are
 * shown.
 */
package host;

import com.google.gson.Gson;
import com.privetia.groundeditems.access.GroundedItemRenderStateAccess;
import com.privetia.groundeditems.config.GroundedItemsConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

import static java.lang.System.out;

/**
 * The start, standing in for the game: drops the items named (name or name*count) and prints what
 * the mod makes of them, then opens its config screen and presses each press:Label toggle and Done.
 */
public final class Example {
    private static final Map<String, class_1792> ITEMS = new LinkedHashMap<>();

    static {
        add(new class_1792("stick"));
        add(new class_1747("stone", new class_2248(shape(0, 0, 0, 1, 1, 1))));
        add(new class_1747("oak_slab", new class_2248(shape(0, 0, 0, 1, 0.5, 1))));
        add(new class_1747("oak_door", new class_2323(shape(0, 0, 0.8125, 1, 1, 1))));
        add(new class_1747("oak_fence_gate", new class_2349(shape(0, 0, 0.375, 1, 1.5, 0.625))));
        add(new class_1747("oak_fence", new class_2354(shape(0.375, 0, 0.375, 0.625, 1.5, 0.625))));
        add(new class_1747("torch", new class_2248(new class_265(null))));
    }

    private static void add(class_1792 item) {
        ITEMS.put(item.toString(), item);
    }

    private static class_265 shape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(new class_238(minX, minY, minZ, maxX, maxY, maxZ));
    }

    public static void main(String[] args) throws IOException {
        out.println("config: " + new Gson().toJson(GroundedItemsConfig.get()));
        for (String arg : args) {
            String[] parts = arg.split("\\*", 2);
            class_1792 item = ITEMS.get(parts[0]);
            if (item != null) {
                show(item, parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
            } else if (!arg.startsWith("press:")) {
                out.println("unknown item " + parts[0] + ", skipped");
            }
        }
        configScreen(args);
    }

    private static class_1542 drop(class_1937 world, class_1792 item, int count) {
        return new class_1542(world, 0.0, 64.0, 0.0, new class_1799(item, count));
    }

    private static String left(class_1542 dropped) {
        return dropped.method_31481() ? "nothing left" : dropped.method_6983() + " left";
    }

    private static String holds(class_1657 player, class_1792 item) {
        return "player holds " + player.method_31548().slots.stream().filter(slot -> slot.method_7909() == item)
                .mapToInt(class_1799::method_7947).sum();
    }

    private static String size(class_1297 entity) {
        return entity.method_5829().method_17939() + " x " + entity.method_5829().method_17940();
    }

    private static void show(class_1792 item, int count) {
        out.println("== " + count + " " + item);
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657(world);
        class_1542 dropped = drop(world, item, count);
        String hitbox = size(dropped);
        List<class_1792> items = List.copyOf(ITEMS.values());
        class_1792 other = items.get((items.indexOf(item) + 1) % items.size());
        dropped.method_6979(new class_1799(other, 1));
        out.println("hitbox " + hitbox + "; as 1 " + other + ": " + size(dropped));
        dropped.method_6979(new class_1799(item, count));
        out.println("collides with another dropped item: " + dropped.method_30948(drop(world, item, count))
                + "; with the player: " + dropped.method_30948(player));
        out.println("can be hit: " + dropped.method_5863() + "; targeting margin: " + dropped.method_5871());

        class_1297 zombie = new class_1297(world, 0.6F, 1.95F);
        class_310 client = new class_310();
        client.field_1724 = player;
        client.field_1765 = new class_3966(dropped);
        out.println("attack callback: " + AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, dropped, null)
                + "; on a zombie: " + AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, zombie, null)
                + "; client attack with the crosshair on it hits: " + client.method_1536() + "; handle-attack: " + dropped.method_5698(player));

        for (String how : new String[] {"walked over standing", "walked over crouching", "right-clicked on the server",
                "right-clicked on the client", "right-clicked with room for 1 more", "right-clicked during the pickup delay"}) {
            class_1937 side = new class_1937(how.contains("client"));
            class_1657 picker = new class_1657(side);
            picker.method_5660(how.contains("crouching"));
            if (how.contains("room")) {
                for (int slot = 0; slot < 35; slot++) {
                    picker.method_31548().method_7394(new class_1799(new class_1792("dirt"), 64));
                }
                picker.method_31548().method_7394(new class_1799(item, 63));
            }
            class_1542 picked = drop(side, item, count);
            picked.method_6982(how.contains("delay") ? 10 : 0);
            if (how.startsWith("walked")) {
                picked.method_5694(picker);
            } else {
                how += ": " + picked.method_5688(picker, class_1268.field_5808);
            }
            out.println(how + ": " + holds(picker, item) + ", " + left(picked));
        }

        class_1937 ground = new class_1937(false);
        class_1542 second = drop(ground, item, count);
        drop(ground, item, count).tick();
        out.println("two dropped " + count + " " + item + " after a tick: " + left(second));

        for (boolean onGround : new boolean[] {true, false}) {
            class_1542 rendered = drop(new class_1937(true), item, count);
            rendered.method_24830(onGround);
            rendered.field_6036 = rendered.method_23318() + (onGround ? 0.0 : 0.1);
            class_10039 state = new class_10039();
            class_11659 queue = new class_11659();
            class_916 renderer = new class_916();
            renderer.method_62470(rendered, state, 0.0F);
            renderer.method_3996(state, new class_4587(), queue, new class_12075());
            GroundedItemRenderStateAccess access = (GroundedItemRenderStateAccess) state;
            out.println("render " + (onGround ? "lying still" : "falling") + ": grounded " + access.groundedItems$getGrounded()
                    + ", scale " + access.groundedItems$getScaleX() + ", " + (queue.models.isEmpty() ? "draws nothing"
                    : String.format("lowest point %.4f above the hitbox bottom", queue.models.get(0).field_1322)));
        }
    }

    private static void configScreen(String[] args) throws IOException {
        class_310 client = new class_310();
        class_437 mods = new class_437(class_2561.method_43470("Mods"));
        client.method_1507(mods);
        ModMenuApi.openConfigScreen(client, mods);
        class_437 screen = client.field_1755;
        out.println("== Mod Menu opens " + screen.field_22785 + " over " + mods.field_22785);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0.0F);
        context.drawn.forEach(text -> out.println("shows " + text));
        for (String arg : args) {
            if (arg.startsWith("press:")) {
                press(screen, arg.substring(6));
            }
        }
        press(screen, "Done");
        Path path = FabricLoader.getInstance().getConfigDir().resolve("grounded_items.json");
        out.println("saved " + path + ": " + Files.readString(path).replaceAll("\\s+", " "));
        out.println("screen shown now: " + client.field_1755.field_22785);
    }

    private static void press(class_437 screen, String label) {
        for (class_4185 button : screen.children) {
            if (button.method_25369().string().startsWith(label)) {
                button.method_25306();
                out.println("pressed " + label + ": " + button.method_25369());
                return;
            }
        }
        out.println("no button " + label);
    }
}
