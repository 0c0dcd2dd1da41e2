/*
 * Entry point that prints a banner, then builds WF from the file named by the first argument when
 * that path is a regular file.
 */
package fi.velravan.dnd.weather.core;

import java.io.File;

public class StartWF
{
  private File file;
  private static StartWF start;

  public StartWF(String pathFile)
  {
    notification();
    try
    {
      file = new File(pathFile);
      // A missing path or a directory leaves nothing done after the banner, and an exception only
      // prints its message.
      if(file.isFile())
      {
        new WF(file);
      }
    }
    catch(Exception e)
    {
      System.out.println(e.getMessage());
    }
  }
  public static void main(String args[])
  {
    // With no arguments, args[0] throws before the constructor runs, outside its try block.
    start = new StartWF(args[0]);
  }
  /**
   * Runs first so the banner appears before any file work.
   */
  private void notification()
  {
    System.out.println("DnD (Greyhawk) Weather Forecaster");
    System.out.println("Version 1.03");
    System.out.println("Copyright (C) 2001-2004 Example Author");
    System.out.println("author@mail.example or rpg@mail.example");
    System.out.println("");
    System.out.println("This is FREEWARE and comes without ANY WARRANTY!");
    System.out.println("");
    System.out.println("This product includes software developed by the");
    System.out.println("Apache Software Foundation (Xerces).");
    System.out.println("(asl.txt and http://www.apache.org/)");
    System.out.println("");
  }
}
