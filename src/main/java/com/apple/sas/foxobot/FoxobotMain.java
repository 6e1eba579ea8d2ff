/*
 * Starts the Spring Boot application, handing the command-line arguments to SpringApplication.run
 * with this class as configuration.
 */
package com.apple.sas.foxobot;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class FoxobotMain {
    public static void main(String args[]) throws Exception {
        SpringApplication.run(FoxobotMain.class, args);
    }

}
