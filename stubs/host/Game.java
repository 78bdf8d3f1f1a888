// Stand-in for the Minecraft client, its single-player server and Forge's mod loading: loads the mod and plays a session from standard input.
package host;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public class Game {
    private static final String ACTIONS = "Actions: spawn <name> <type> <x> <y> <z> <maxHealth> | move <name> <x> <y> <z>"
            + " | hit <attacker or -> <victim> <amount> <damageType> | /<command> | key <letter> | frame | sleep <ms> | op <permissionLevel>";
    private final Minecraft mc = new Minecraft();
    private final EventBus modBus = new EventBus();
    private final CommandDispatcher<CommandSourceStack> serverCommands = new CommandDispatcher<>();
    private final CommandDispatcher<CommandSourceStack> clientCommands = new CommandDispatcher<>();
    private final CommandSourceStack commandSource = new CommandSourceStack();
    private final List<KeyMapping> keyMappings = new ArrayList<>();
    private final Window window = new Window();

    public Game() throws Exception {
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer("Player");
        mc.f_91074_.setPos(0, 64, 0);
        mc.f_91073_.entities.add(mc.f_91074_);
        loadMod();
        modBus.post(new RegisterKeyMappingsEvent(keyMappings));
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(serverCommands));
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(clientCommands));
    }

    /**
     * As Forge does: the mod id from META-INF/mods.toml, then, among the classes of the class-path
     * root holding that file, the @Mod class with that id is constructed and each client-side
     * @Mod.EventBusSubscriber is registered on its bus.
     */
    private void loadMod() throws Exception {
        URL modsToml = Game.class.getClassLoader().getResource("META-INF/mods.toml");
        String toml;
        try (InputStream in = modsToml.openStream()) {
            toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
        if (!modId.find()) throw new IllegalStateException("No modId in " + modsToml);
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Game.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId.group(1))) type.getConstructor().newInstance();
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
    }

    /** Does one action of the session */
    public void play(String line) throws InterruptedException {
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "spawn" -> {
                String[] type = words[2].split(":", 2);
                LivingEntity mob = new LivingEntity(new EntityType(new ResourceLocation(type[0], type[1])), words[1], 1.8F, Float.parseFloat(words[6]));
                mob.setPos(Double.parseDouble(words[3]), Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                mc.f_91073_.entities.add(mob);
            }
            case "move" -> entity(words[1]).setPos(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            case "hit" -> hit(words[1].equals("-") ? null : entity(words[1]), (LivingEntity) entity(words[2]), Float.parseFloat(words[3]), words[4]);
            case "key" -> {
                int key = Character.toUpperCase(words[1].charAt(0));
                keyMappings.forEach(mapping -> mapping.press(key));
                // The host ticks only here; the game posts ClientTickEvent at the start and end of
                // every tick, twenty ticks a second.
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            }
            case "frame" -> {
                // Posts only the AFTER_ENTITIES stage, with a new identity PoseStack; the game
                // posts RenderLevelStageEvent once for each of several stages every frame.
                MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_ENTITIES, new PoseStack()));
                // Posted once a frame for no particular overlay, whereas Forge posts
                // RenderGuiOverlayEvent.Post after each GUI overlay it renders.
                MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(window, new GuiGraphics()));
            }
            case "sleep" -> Thread.sleep(Long.parseLong(words[1]));
            case "op" -> commandSource.permissionLevel = Integer.parseInt(words[1]);
            default -> {
                if (line.startsWith("/")) command(line.substring(1));
                else System.out.println(ACTIONS);
            }
        }
    }

    private Entity entity(String name) {
        return mc.f_91073_.entities.stream().filter(e -> e.m_7755_().getString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No entity named " + name));
    }

    /** The server's damage, in the game's order; a dead victim takes none */
    private void hit(Entity attacker, LivingEntity victim, float amount, String damageType) {
        if (victim.m_21223_() == 0) return;
        DamageSource source = new DamageSource(new ResourceLocation("minecraft", damageType), damageType, attacker, attacker);
        if (MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(victim, source, amount))) return;
        MinecraftForge.EVENT_BUS.post(new LivingDamageEvent(victim, source, amount));
        // Health drops by the full amount: unlike the game, there is no armor, absorption or hurt
        // cooldown. A listener changing either event's amount, or cancelling LivingDamageEvent,
        // has no effect here.
        victim.setHealth(victim.m_21223_() - amount);
        if (victim.m_21223_() == 0) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(victim, source));
    }

    /** On the client's dispatcher when it knows the word after the root, else on the server's */
    private void command(String line) {
        String[] words = line.trim().split("\\s+");
        boolean client = words.length > 1 && clientCommands.knows(words[0], words[1]);
        try {
            (client ? clientCommands : serverCommands).execute(line, commandSource);
        } catch (CommandSyntaxException e) {
            System.out.println("[chat] " + e.getMessage());
        }
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line = input.readLine(); line != null; line = input.readLine()) {
            try {
                game.play(line);
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("Cannot do '" + line + "': " + e.getMessage() + ". " + ACTIONS);
            }
        }
    }
}
