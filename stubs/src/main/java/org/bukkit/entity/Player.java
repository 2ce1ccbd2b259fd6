// Stand-in for Bukkit's Player: has the permissions the host gives it, keeps what it is sent.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public final List<String> messages = new ArrayList<>();
    private final UUID id = UUID.randomUUID();
    private final List<String> permissions;

    public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }
    public UUID getUniqueId() { return id; }
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendMessage(String message) { messages.add(message); }
}
