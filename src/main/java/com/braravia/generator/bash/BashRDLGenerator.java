/*
 * Writes one bash script for the resource's module. doGenerator reads the first root object as the
 * Model and hands it to genScript. genScript lists two Cypress spec paths per entity and writes a
 * script that works in four steps. It copies the module's db.json to a temporary folder, starts
 * json-server on that copy in the background, waits until the server answers, and then runs
 * Cypress from the angular folder on those specs. The EXIT trap stops the server and removes the
 * temporary folder whichever way the script ends.
 */
package com.braravia.generator.bash;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.Model;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Writes bash/<module>.sh, which serves the module's json-server database on port 8080 (the port
 * the generated React front end calls), runs the module's Cypress CRUD and REST specs against it
 * and stops the server at the end.
 */
public class BashRDLGenerator {
	public void doGenerator(final Resource resource, final IFileSystemAccess2 fsa) {
		// Only the first root object is read, and the cast fails if it is not a Model. An empty
		// resource gives null from head, and the next line then throws.
		final Model model = (Model) IterableExtensions.<EObject>head(resource.getContents());
		final String module = model.getModule().getName();
		fsa.generateFile("bash/" + module + ".sh", this.genScript(model, module));
	}

	/**
	 * The paths are those CypressCRUDComponentRDLGenerator, CypressRESTGenerator and
	 * JsonServerGenerator write to, taken from the output root, which the script finds from its
	 * own location.
	 */
	private CharSequence genScript(final Model model, final String module) {
		final List<String> specs = new ArrayList<String>();
		// Iterables.filter keeps only Entity elements, so enums add no specs. Only the entity name
		// is lower-cased: entity Cliente in module Ventas gives
		// cypress/integration/Ventas/cliente-test.js and
		// cypress/integration/Ventas/cliente-rest-test.js.
		for (final Entity entity : Iterables.<Entity>filter(model.getModule().getElements(), Entity.class)) {
			specs.add("cypress/integration/" + module + "/" + entity.getName().toLowerCase() + "-test.js");
			specs.add("cypress/integration/" + module + "/" + entity.getName().toLowerCase() + "-rest-test.js");
		}
		final StringConcatenation builder = new StringConcatenation();
		builder.append("#!/bin/bash");
		builder.newLine();
		builder.append("# Module ");
		builder.append(module);
		builder.append(": serves json-server/");
		builder.append(module);
		builder.append("/db.json on port 8080, runs the module\'s Cypress specs");
		builder.newLineIfNotEmpty();
		builder.append("# against it and stops the server at the end. The CRUD specs also read admin_user and");
		builder.newLine();
		builder.append("# admin_password, which Cypress takes from CYPRESS_admin_user and CYPRESS_admin_password.");
		builder.newLine();
		// ROOT is the parent of the script's own folder, so the script finds its files from any
		// working directory.
		builder.append("ROOT=\"$(cd \"$(dirname \"${BASH_SOURCE[0]}\")/..\" && pwd)\"");
		builder.newLine();
		builder.newLine();
		builder.append("# json-server writes every change back to the file it serves, so it serves a copy and the");
		builder.newLine();
		builder.append("# generated db.json stays as generated.");
		builder.newLine();
		builder.append("DATA=\"$(mktemp -d)\"");
		builder.newLine();
		builder.append("cp \"$ROOT/json-server/");
		builder.append(module);
		builder.append("/db.json\" \"$DATA/db.json\"");
		builder.newLineIfNotEmpty();
		builder.append("npx json-server@0.17 --port 8080 \"$DATA/db.json\" &");
		builder.newLine();
		builder.append("SERVER=$!");
		builder.newLine();
		// The trap is set as soon as SERVER holds the background PID. An exit from the wait loop,
		// a failed cd or the end of the Cypress run all kill the server and delete the copy.
		builder.append("trap \'kill \"$SERVER\" 2>/dev/null; rm -rf \"$DATA\"\' EXIT");
		builder.newLine();
		// Polls /db once a second until json-server answers. kill -0 only tests that the process
		// is alive, so a server that dies while starting makes the script exit 1 rather than loop
		// forever.
		builder.append("until curl -s -o /dev/null http://localhost:8080/db; do");
		builder.newLine();
		builder.append("\t");
		builder.append("kill -0 \"$SERVER\" 2>/dev/null || exit 1");
		builder.newLine();
		builder.append("\t");
		builder.append("sleep 1");
		builder.newLine();
		builder.append("done");
		builder.newLine();
		builder.newLine();
		builder.append("cd \"$ROOT/angular\" || exit 1");
		builder.newLine();
		// --config-file false runs Cypress without a config file. api_server is the value the REST
		// specs read through Cypress.env.
		builder.append("npx cypress@9 run --config-file false --env api_server=http://localhost:8080 \\");
		builder.newLine();
		builder.append("\t");
		builder.append("--spec \"");
		builder.append(IterableExtensions.join(specs, ","));
		builder.append("\"");
		builder.newLineIfNotEmpty();
		return builder;
	}
}
