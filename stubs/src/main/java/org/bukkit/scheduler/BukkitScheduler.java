// Stand-in for Bukkit's scheduler: runs tasks as the host advances the ticks.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    private final Map<Runnable, Plugin> owners = new LinkedHashMap<>();
    private final Map<Runnable, Long> due = new HashMap<>();
    private long now;

    public void cancelTasks(Plugin plugin) { owners.values().removeIf(owner -> owner == plugin); }

    /**
     * Returns nothing, unlike Bukkit, which returns the scheduled BukkitTask.
     */
    public void runTaskLater(Plugin plugin, Runnable task, long delay) {
        owners.put(task, plugin);
        due.put(task, now + delay);
    }

    public void tick(int ticks) {
        for (long end = now + ticks; now < end;) {
            now++;
            for (Runnable task : new ArrayList<>(owners.keySet())) {
                if (due.get(task) <= now && owners.remove(task) != null) {
                    task.run();
                }
            }
        }
    }
}
