// Build step (generate-sources): copies src/main/java into target/src/main/java, leaving out every
// path listed in build-exclude.txt (one path a line, relative to the project root, a folder ending in '/';
// '#' starts a comment). kotlinc and javac both compile that copy, so one list drives both.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class CopySources {
    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]).toAbsolutePath(), out = Path.of(args[1]).toAbsolutePath();
        Path from = root.resolve("src/main/java");
        Set<String> excluded = new HashSet<>();
        for (String l : Files.readAllLines(root.resolve("build-exclude.txt"))) {
            l = l.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) excluded.add(l);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int n = 0, skipped = 0;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel) || excluded.stream().anyMatch(e -> e.endsWith("/") && rel.startsWith(e))) {
                    skipped++;
                    continue;
                }
                Path d = out.resolve(from.relativize(f).toString());
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.COPY_ATTRIBUTES);
                n++;
            }
        }
        System.out.println("[CopySources] " + n + " files copied, " + skipped + " excluded");
    }
}
