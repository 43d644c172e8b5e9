package oracle.ott;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * A database made from stubs/dictionary.sql and a test's own rows, in a folder of its own, and
 * the program run there as a user runs it: its main in a JVM of its own.
 */
public class OttRunner
{
  public final Path dir;
  public final String url;
  public String out;
  public String nlsLang;

  public OttRunner(String... rows) throws Exception
  {
    dir = Files.createTempDirectory("ott");
    url = "jdbc:h2:" + dir.resolve("db") + ";MODE=Oracle";
    try (Connection c = DriverManager.getConnection(url, "scott", "tiger");
         Statement s = c.createStatement())
    {
      s.execute("RUNSCRIPT FROM '" + new File("stubs/dictionary.sql").getAbsolutePath() + "'");
      for (String row : rows)
      {
        s.execute(row);
      }
    }
  }

  /**
   * Runs the program with the options, connected to the database; "-D..." arguments go to the
   * JVM, nlsLang (unless null) to its NLS_LANG. Returns the exit status; the output is in out.
   */
  public int ott(String... args) throws Exception
  {
    List<String> all = new ArrayList<>(List.of("userid=scott/tiger", "url=" + url));
    all.addAll(List.of(args));
    return run(all.toArray(new String[0]));
  }

  /**
   * Runs the program with exactly these arguments.
   */
  public int run(String... args) throws Exception
  {
    List<String> cmd = new ArrayList<>(List.of(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", System.getProperty("java.class.path")));
    List<String> opts = new ArrayList<>();
    for (String a : args)
    {
      (a.startsWith("-D") ? cmd : opts).add(a);
    }
    cmd.add("oracle.ott.Ott");
    cmd.addAll(opts);
    ProcessBuilder pb = new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
    if (nlsLang == null)
      pb.environment().remove("NLS_LANG");
    else
      pb.environment().put("NLS_LANG", nlsLang);
    Process p = pb.start();
    out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    return p.waitFor();
  }

  public String read(String file) throws Exception
  {
    return Files.readString(dir.resolve(file));
  }

  public void write(String file, String text) throws Exception
  {
    Files.createDirectories(dir.resolve(file).getParent());
    Files.writeString(dir.resolve(file), text);
  }
}
