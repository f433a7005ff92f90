/*
 * Generates a MySQL script from the first Model in an Xtext resource and writes it to one fixed
 * file through the given file-system access. doGeneratorJava passes the model to
 * genAbstractElement, which calls genApi for the script body, wraps it with gen and writes it.
 * genApi makes two passes over the module's entities. The first pass emits a CREATE TABLE block
 * per entity, whose columns come from getAttribute and, for references, getAttributesRef. The
 * second pass emits inserts that register a group, four privileges and their ADMIN grants per
 * entity. The class holds no fields, so each call builds its text in fresh StringConcatenation
 * builders.
 */
package com.braravia.generator.java;

import com.google.common.collect.Iterables;
import com.braravia.rdl.Entity;
import com.braravia.rdl.EntityCurrencyField;
import com.braravia.rdl.EntityDateField;
import com.braravia.rdl.EntityDecimalField;
import com.braravia.rdl.EntityEmailField;
import com.braravia.rdl.EntityField;
import com.braravia.rdl.EntityFileField;
import com.braravia.rdl.EntityImageField;
import com.braravia.rdl.EntityIntegerField;
import com.braravia.rdl.EntityLongTextField;
import com.braravia.rdl.EntityReferenceField;
import com.braravia.rdl.EntityTextField;
import com.braravia.rdl.Model;

import java.util.Arrays;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.generator.IFileSystemAccess2;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Each public dispatcher tests with instanceof and forwards to the matching protected underscore
 * variant, so a new field or reference type needs both a variant and a branch in its dispatcher;
 * otherwise it ends in IllegalArgumentException.
 */
public class JavaDbComponentRDLGenerator {
  /**
   * Only the first root object of the resource is used; any later roots are ignored. A root that
   * is not a Model fails the cast with ClassCastException.
   */
  public CharSequence doGeneratorJava(final Resource resource, final IFileSystemAccess2 fsa) {
    CharSequence result = null;
    // For a resource with no contents, head returns null, and the null model then fails as soon as
    // genApi reads its module.
    final EObject head = IterableExtensions.<EObject>head(resource.getContents());
    final Model model = (Model)head;
    result = this.genAbstractElement(model, fsa);
    return result;
  }
  
  /**
   * Builds the whole script as genApi's text wrapped by gen and writes it in a single generateFile
   * call, so each run replaces the whole file.
   */
  protected CharSequence _genAbstractElement(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    StringConcatenation _builder_1 = new StringConcatenation();
    // The path is the same for every model, so generating several models overwrites one file, and
    // the last model written wins. IFileSystemAccess2 resolves it against its default output
    // location.
    _builder_1.append("java/src/main/java/com.braravia.acceleo.demo.sql/tabledata.sql");
    CharSequence _genApi = this.genApi(model, fsa);
    CharSequence _gen = this.gen(_genApi, model);
    // The body must be built before this call, because generateFile takes the finished content
    // rather than a stream.
    fsa.generateFile(_builder_1.toString(), _gen);
    // _builder never receives any text, so the method returns an empty sequence and the SQL
    // reaches callers only through the written file.
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Returns the script text without writing it. Both loops take entities in module order, so all
   * table blocks come before all privilege scripts. With two entities A and B the output is A's
   * table block, B's table block, then A's inserts and B's inserts. A module without entities
   * yields only the leading blank line.
   */
  protected CharSequence _genApi(final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.newLine();
    // Iterables.filter gives a lazy view that skips module elements that are not Entity instances,
    // such as enums, and keeps the order of the rest.
    Iterable<Entity> _filter = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for(final Entity entity : _filter) {
      // The dump header and the session settings below sit inside the loop, so every entity's
      // block is self-contained and repeats them: three entities give three headers and three
      // restore footers.
      _builder.append("-- MySQL dump 10.13  Distrib 5.7.12, for Win32 (AMD64)");
      _builder.newLine();
      _builder.append("--");
      _builder.newLine();
      _builder.append("-- Host: 127.0.0.1    Database: demoacceleo");
      _builder.newLine();
      _builder.append("-- ------------------------------------------------------");
      _builder.newLine();
      _builder.append("-- Server version\t5.7.18-log");
      _builder.newLine();
      _builder.newLine();
      _builder.append("/*!40101 SET @OLD_CHARACTER_SET_CLIENT=@@CHARACTER_SET_CLIENT */;");
      _builder.newLine();
      _builder.append("/*!40101 SET @OLD_CHARACTER_SET_RESULTS=@@CHARACTER_SET_RESULTS */;");
      _builder.newLine();
      _builder.append("/*!40101 SET @OLD_COLLATION_CONNECTION=@@COLLATION_CONNECTION */;");
      _builder.newLine();
      _builder.append("/*!40101 SET NAMES utf8 */;");
      _builder.newLine();
      _builder.append("/*!40103 SET @OLD_TIME_ZONE=@@TIME_ZONE */;");
      _builder.newLine();
      _builder.append("/*!40103 SET TIME_ZONE=\'+00:00\' */;");
      _builder.newLine();
      _builder.append("/*!40014 SET @OLD_UNIQUE_CHECKS=@@UNIQUE_CHECKS, UNIQUE_CHECKS=0 */;");
      _builder.newLine();
      // Unique and foreign-key checks are turned off for the block, so dropping and re-creating a
      // table does not fail on rows in other tables that point at it. The footer restores the
      // saved values.
      _builder.append("/*!40014 SET @OLD_FOREIGN_KEY_CHECKS=@@FOREIGN_KEY_CHECKS, FOREIGN_KEY_CHECKS=0 */;");
      _builder.newLine();
      _builder.append("/*!40101 SET @OLD_SQL_MODE=@@SQL_MODE, SQL_MODE=\'NO_AUTO_VALUE_ON_ZERO\' */;");
      _builder.newLine();
      _builder.append("/*!40111 SET @OLD_SQL_NOTES=@@SQL_NOTES, SQL_NOTES=0 */;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("--");
      _builder.newLine();
      _builder.append("-- Table structure for table `");
      String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase);
      _builder.append("`");
      _builder.newLineIfNotEmpty();
      _builder.append("--");
      _builder.newLine();
      _builder.newLine();
      // The table is dropped and re-created, so running the script discards any rows already in
      // the table. The table name is the entity name in lower case, for example entity Customer
      // gives `customer`.
      _builder.append("DROP TABLE IF EXISTS `");
      String _lowerCase_1 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_1);
      _builder.append("`;");
      _builder.newLineIfNotEmpty();
      _builder.append("/*!40101 SET @saved_cs_client     = @@character_set_client */;");
      _builder.newLine();
      _builder.append("/*!40101 SET character_set_client = utf8 */;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("CREATE TABLE `");
      String _lowerCase_2 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_2);
      _builder.append("` (");
      _builder.newLineIfNotEmpty();
      _builder.append("\t");
      // _count numbers the fields from zero in declaration order. The post-increment below passes
      // 0 to the first field, 1 to the second, and so on.
      int _count = 0;
      _builder.newLineIfNotEmpty();
      {
        EList<EntityField> _entity_fields = entity.getEntity_fields();
        // Every column line that getAttribute emits ends with a comma. This is valid SQL only
        // because the id column and the PRIMARY KEY clause always follow, and that clause is the
        // one entry without a comma. A reference field with no column yields empty text and adds
        // no line.
        for(final EntityField f : _entity_fields) {
          _builder.append("\t");
          int _plus = (_count++);
          CharSequence _attribute = this.getAttribute(f, model, entity, _plus);
          // The second argument makes StringConcatenation indent every line of the column text
          // after the first with a tab, so multi-line text stays aligned under the first line.
          _builder.append(_attribute, "\t");
          _builder.newLineIfNotEmpty();
        }
      }
      // Every table gets a synthetic key column named from the lower-cased entity name plus Id,
      // for example `customerId`. It has the same VARBINARY(50) type that reference columns use,
      // so a reference column matches the key of the table it refers to.
      _builder.append("  ");
      _builder.append("`");
      String _lowerCase_3 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_3, "  ");
      _builder.append("Id` VARBINARY(50) NOT NULL,");
      _builder.newLineIfNotEmpty();
      _builder.append("  ");
      _builder.append("PRIMARY KEY (`");
      String _lowerCase_4 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_4, "  ");
      _builder.append("Id`)");
      _builder.newLineIfNotEmpty();
      // Every table uses InnoDB with latin1, whatever the entity. AUTO_INCREMENT=1 only sets the
      // starting counter, and no column here is declared auto-increment.
      _builder.append(") ENGINE=InnoDB AUTO_INCREMENT=1 DEFAULT CHARSET=latin1;");
      _builder.newLine();
      _builder.append("/*!40101 SET character_set_client = @saved_cs_client */;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("--");
      _builder.newLine();
      _builder.append("-- Dumping data for table `application`");
      _builder.newLine();
      _builder.append("--");
      _builder.newLine();
      _builder.newLine();
      // No rows are written between the lock and the unlock, so each table is left empty after the
      // script runs.
      _builder.append("LOCK TABLES `");
      String _lowerCase_5 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_5);
      _builder.append("` WRITE;");
      _builder.newLineIfNotEmpty();
      _builder.append("/*!40000 ALTER TABLE `");
      String _lowerCase_6 = JavaDbComponentRDLGenerator.toLowerCase(entity.getName());
      _builder.append(_lowerCase_6);
      _builder.append("` DISABLE KEYS */;");
      _builder.newLineIfNotEmpty();
      _builder.append("UNLOCK TABLES;");
      _builder.newLine();
      _builder.newLine();
      // The restores come after every statement of the block, so the relaxed checks and SQL mode
      // apply only while the block runs. The saved session values are restored in the block's
      // closing footer.
      _builder.append("/*!40101 SET SQL_MODE=@OLD_SQL_MODE */;");
      _builder.newLine();
      _builder.append("/*!40014 SET FOREIGN_KEY_CHECKS=@OLD_FOREIGN_KEY_CHECKS */;");
      _builder.newLine();
      _builder.append("/*!40014 SET UNIQUE_CHECKS=@OLD_UNIQUE_CHECKS */;");
      _builder.newLine();
      _builder.append("/*!40101 SET CHARACTER_SET_CLIENT=@OLD_CHARACTER_SET_CLIENT */;");
      _builder.newLine();
      _builder.append("/*!40101 SET CHARACTER_SET_RESULTS=@OLD_CHARACTER_SET_RESULTS */;");
      _builder.newLine();
      _builder.append("/*!40101 SET COLLATION_CONNECTION=@OLD_COLLATION_CONNECTION */;");
      _builder.newLine();
      _builder.append("/*!40111 SET SQL_NOTES=@OLD_SQL_NOTES */;");
      _builder.newLine();
      _builder.newLine();
      _builder.append("-- Dump completed on 2018-08-06 12:00:14");
      _builder.newLine();
    }
    // The second pass repeats the entity filter over the same module elements. Each entity's
    // upper-cased name keys a group row and four privilege rows named NAME:READ, NAME:UPDATE,
    // NAME:DELETE and NAME:CREATE. For entity Customer these are CUSTOMER and CUSTOMER:READ
    // through CUSTOMER:CREATE.
    Iterable<Entity> _filter_1 = Iterables.<Entity>filter(model.getModule().getElements(), Entity.class);
    for(final Entity entity_1 : _filter_1) {
      _builder.append("-- Script de Base de Datos");
      _builder.newLine();
      _builder.append("-- Tablas principales");
      _builder.newLine();
      _builder.append("-- 1 authority              Mantiene los usuarios");
      _builder.newLine();
      _builder.append("-- 2 authority_privilege    Combinación de privilegio, autorizacion y acceso ");
      _builder.newLine();
      _builder.append("-- 3 grupo                  Entidad");
      _builder.newLine();
      _builder.append("-- 4 privilege              Las acciones permitidas / READ / UPDATE /DELETE / CREATE");
      _builder.newLine();
      _builder.append("-- 5 user                   Usuarios permitidos");
      _builder.newLine();
      _builder.newLine();
      _builder.append("-- Los id\'s se generan por la pagina https://www.uuidgenerator.net/");
      _builder.newLine();
      _builder.append("-- Ejemplo de pasos para agregar a base de datos -user demouser el cual es admin");
      _builder.newLine();
      // Plain lookups like this one and the ones below only display results. Each insert repeats
      // its lookup as a subquery, so the statements do not depend on these lookups.
      _builder.append("select id_authority from authority where name = \'ADMIN\';");
      _builder.newLine();
      _builder.newLine();
      _builder.append("-- Se inserta en grupo");
      _builder.newLine();
      // The group row gets a server-generated uuid() key and the upper-cased entity name. Entities
      // whose names differ only in case map to the same group name, and so do repeated runs. Then
      // a later scalar subquery on that name matches more than one row, and the statement using it
      // fails.
      _builder.append("insert into grupo values(uuid(), \'");
      String _upperCase = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase);
      _builder.append("\');");
      _builder.newLineIfNotEmpty();
      _builder.append("select id_grupo from grupo where name = \'");
      String _upperCase_1 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_1);
      _builder.append("\';");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("-- Se inserta en privilegios");
      _builder.newLine();
      _builder.append("-- READ");
      _builder.newLine();
      // Each privilege row finds its group by name through a subquery, so the group insert above
      // must run first. The four rows share the same enabled flag of 1 and the same fixed creation
      // timestamp, which is literal text and not the time of the run.
      _builder.append("INSERT INTO `demoacceleo`.`privilege`");
      _builder.newLine();
      _builder.append("(`id_privilege`,`name`,`id_grupo`,`enabled`,`creationdate`,`modifieddate`)");
      _builder.newLine();
      _builder.append("VALUES");
      _builder.newLine();
      _builder.append("(uuid(),\'");
      String _upperCase_2 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_2);
      _builder.append(":READ\',(select id_grupo from grupo where name = \'");
      String _upperCase_3 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_3);
      // The creation time is the same literal text for all four privileges of every entity, and
      // the modification time is always NULL.
      _builder.append("\'),1,\'2018-07-02 10:00:00.000000\',NULL);");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("-- UPDATE");
      _builder.newLine();
      _builder.append("INSERT INTO `demoacceleo`.`privilege`");
      _builder.newLine();
      _builder.append("(`id_privilege`,`name`,`id_grupo`,`enabled`,`creationdate`,`modifieddate`)");
      _builder.newLine();
      _builder.append("VALUES");
      _builder.newLine();
      _builder.append("(uuid(),\'");
      String _upperCase_4 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_4);
      _builder.append(":UPDATE\',(select id_grupo from grupo where name = \'");
      String _upperCase_5 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_5);
      _builder.append("\'),1,\'2018-07-02 10:00:00.000000\',NULL);");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("-- DELETE");
      _builder.newLine();
      _builder.append("INSERT INTO `demoacceleo`.`privilege`");
      _builder.newLine();
      _builder.append("(`id_privilege`,`name`,`id_grupo`,`enabled`,`creationdate`,`modifieddate`)");
      _builder.newLine();
      _builder.append("VALUES");
      _builder.newLine();
      _builder.append("(uuid(),\'");
      String _upperCase_6 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_6);
      _builder.append(":DELETE\',(select id_grupo from grupo where name = \'");
      String _upperCase_7 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_7);
      _builder.append("\'),1,\'2018-07-02 10:00:00.000000\',NULL);");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("-- CREATE");
      _builder.newLine();
      _builder.append("INSERT INTO `demoacceleo`.`privilege`");
      _builder.newLine();
      _builder.append("(`id_privilege`,`name`,`id_grupo`,`enabled`,`creationdate`,`modifieddate`)");
      _builder.newLine();
      _builder.append("VALUES");
      _builder.newLine();
      _builder.append("(uuid(),\'");
      String _upperCase_8 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_8);
      _builder.append(":CREATE\',(select id_grupo from grupo where name = \'");
      String _upperCase_9 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_9);
      _builder.append("\'),1,\'2018-07-02 10:00:00.000000\',NULL);");
      _builder.newLineIfNotEmpty();
      _builder.newLine();
      _builder.append("-- Se realiza la combinación de llaves");
      _builder.newLine();
      _builder.append("select * from authority_privilege;");
      _builder.newLine();
      _builder.newLine();
      // Four link rows grant the ADMIN authority each privilege of the entity. They are inserted
      // in the order READ, CREATE, UPDATE, DELETE, which does not matter because each row finds
      // its privilege by name. An ADMIN authority row must already exist; its subquery gives NULL
      // when none does and fails when several rows match.
      _builder.append("insert into demoacceleo.authority_privilege (");
      _builder.newLine();
      _builder.append("`id_authority`,");
      _builder.newLine();
      _builder.append("`id_privilege`,");
      _builder.newLine();
      _builder.append("`id_aut_priv`,");
      _builder.newLine();
      _builder.append("`enabled`)");
      _builder.newLine();
      _builder.append("values ");
      _builder.newLine();
      _builder.append("(");
      _builder.newLine();
      _builder.append("(select id_authority from authority where name = \'ADMIN\'), ");
      _builder.newLine();
      _builder.append("(select id_privilege from privilege where name = \'");
      String _upperCase_10 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_10);
      _builder.append(":READ\'), ");
      _builder.newLineIfNotEmpty();
      _builder.append("uuid(), ");
      _builder.newLine();
      _builder.append("1);");
      _builder.newLine();
      _builder.newLine();
      _builder.append("insert into demoacceleo.authority_privilege (");
      _builder.newLine();
      _builder.append("`id_authority`,");
      _builder.newLine();
      _builder.append("`id_privilege`,");
      _builder.newLine();
      _builder.append("`id_aut_priv`,");
      _builder.newLine();
      _builder.append("`enabled`)");
      _builder.newLine();
      _builder.append("values ");
      _builder.newLine();
      _builder.append("(");
      _builder.newLine();
      _builder.append("(select id_authority from authority where name = \'ADMIN\'), ");
      _builder.newLine();
      _builder.append("(select id_privilege from privilege where name = \'");
      String _upperCase_11 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_11);
      _builder.append(":CREATE\'), ");
      _builder.newLineIfNotEmpty();
      _builder.append("uuid(), ");
      _builder.newLine();
      _builder.append("1);");
      _builder.newLine();
      _builder.newLine();
      _builder.append("insert into demoacceleo.authority_privilege (");
      _builder.newLine();
      _builder.append("`id_authority`,");
      _builder.newLine();
      _builder.append("`id_privilege`,");
      _builder.newLine();
      _builder.append("`id_aut_priv`,");
      _builder.newLine();
      _builder.append("`enabled`)");
      _builder.newLine();
      _builder.append("values ");
      _builder.newLine();
      _builder.append("(");
      _builder.newLine();
      _builder.append("(select id_authority from authority where name = \'ADMIN\'), ");
      _builder.newLine();
      _builder.append("(select id_privilege from privilege where name = \'");
      String _upperCase_12 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_12);
      _builder.append(":UPDATE\'), ");
      _builder.newLineIfNotEmpty();
      _builder.append("uuid(), ");
      _builder.newLine();
      _builder.append("1);");
      _builder.newLine();
      _builder.newLine();
      _builder.append("insert into demoacceleo.authority_privilege (");
      _builder.newLine();
      _builder.append("`id_authority`,");
      _builder.newLine();
      _builder.append("`id_privilege`,");
      _builder.newLine();
      _builder.append("`id_aut_priv`,");
      _builder.newLine();
      _builder.append("`enabled`)");
      _builder.newLine();
      _builder.append("values ");
      _builder.newLine();
      _builder.append("(");
      _builder.newLine();
      _builder.append("(select id_authority from authority where name = \'ADMIN\'), ");
      _builder.newLine();
      _builder.append("(select id_privilege from privilege where name = \'");
      String _upperCase_13 = JavaDbComponentRDLGenerator.toUpperCase(entity_1.getName());
      _builder.append(_upperCase_13);
      _builder.append(":DELETE\'), ");
      _builder.newLineIfNotEmpty();
      _builder.append("uuid(), ");
      _builder.newLine();
      _builder.append("1);");
      _builder.newLine();
    }
    return _builder;
  }
  
  /**
   * Each field variant emits one column definition named by the lower-cased field name and ending
   * in a comma and a newline. Text fields map to a nullable varchar(100).
   */
  protected CharSequence _getAttribute(final EntityTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` varchar(100) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Long text allows up to 256 characters, compared with 100 for plain text.
   */
  protected CharSequence _getAttribute(final EntityLongTextField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` varchar(256) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Date fields become a nullable date column, which holds no time of day.
   */
  protected CharSequence _getAttribute(final EntityDateField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` date DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Image fields get the same nullable varchar(100) column as text fields.
   */
  protected CharSequence _getAttribute(final EntityImageField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` varchar(100) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * File fields get a nullable varchar(100) column like text fields. Their line has a tab after
   * the comma, which SQL treats as whitespace.
   */
  protected CharSequence _getAttribute(final EntityFileField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` varchar(100) DEFAULT NULL,\t");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Email fields get the same nullable varchar(100) column as text fields.
   */
  protected CharSequence _getAttribute(final EntityEmailField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` varchar(100) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * decimal(10,2) keeps two digits after the point and eight before it, so the largest value
   * stored is 99999999.99.
   */
  protected CharSequence _getAttribute(final EntityDecimalField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` decimal(10,2) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Integer fields are the only field type emitted as NOT NULL. With no default, an insert that
   * omits this column fails in strict SQL mode.
   */
  protected CharSequence _getAttribute(final EntityIntegerField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` int(11) NOT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Currency fields use the same decimal(10,2) column as decimal fields.
   */
  protected CharSequence _getAttribute(final EntityCurrencyField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(e.getName());
    _builder.append(_lowerCase);
    _builder.append("` decimal(10,2) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Produces a column only for references whose upper bound is set and is not "*". A bound of "1"
   * gives one column, while "*" or no bound gives empty text, and no column is added to the table.
   */
  protected CharSequence _getAttribute(final EntityReferenceField e, final Model model, final Entity t, final int count) {
    StringConcatenation _builder = new StringConcatenation();
    if (((e.getUpperBound() != null) && (!e.getUpperBound().equals("*")))) {
      // The field's own name is passed, so an entity reference becomes `<field>Id`. An enum
      // reference uses it as is: field "status" of enum "State" gives `status`.
      CharSequence _attributesRef = this.getAttributesRef(e.getSuperType(), model, t, e.getName());
      _builder.append(_attributesRef);
      _builder.newLineIfNotEmpty();
    }
    return _builder;
  }
  
  /**
   * An enum reference is stored as a nullable varchar(50) column named exactly after the
   * lower-cased field name.
   */
  protected CharSequence _getAttributesRef(final com.braravia.rdl.Enum e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(name);
    _builder.append(_lowerCase);
    _builder.append("` varchar(50) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * An entity reference gets a nullable VARBINARY(50) column named after the field plus Id. Field
   * "owner" gives `ownerId`. No FOREIGN KEY constraint is emitted for it.
   */
  protected CharSequence _getAttributesRef(final Entity e, final Model model, final Entity t, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("`");
    String _lowerCase = JavaDbComponentRDLGenerator.toLowerCase(name);
    _builder.append(_lowerCase);
    _builder.append("Id` VARBINARY(50) DEFAULT NULL,");
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * Enums contribute no script text, so this variant always returns an empty builder.
   */
  protected CharSequence _genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    StringConcatenation _builder = new StringConcatenation();
    return _builder;
  }
  
  /**
   * Appends the body, then ends it with a newline unless its last line is already empty.
   */
  public CharSequence gen(final CharSequence body, final Model model) {
    StringConcatenation _builder = new StringConcatenation();
    _builder.append(body);
    _builder.newLineIfNotEmpty();
    return _builder;
  }
  
  /**
   * The no-argument String.toUpperCase uses the JVM default locale, so results can differ by
   * machine; a Turkish locale maps "i" to a dotted capital I. A null name throws
   * NullPointerException.
   */
  public static String toUpperCase(final String it) {
    return it.toUpperCase();
  }
  
  /**
   * Like toUpperCase, this uses the default locale, and every table and column name passes through
   * it.
   */
  public static String toLowerCase(final String it) {
    return it.toLowerCase();
  }
  
  /**
   * The dispatcher has a single case, so it forwards every model straight to _genAbstractElement.
   */
  public CharSequence genAbstractElement(final Model model, final IFileSystemAccess2 fsa) {
    return _genAbstractElement(model, fsa);
  }
  
  public CharSequence genApi(final Model model, final IFileSystemAccess2 fsa) {
    return _genApi(model, fsa);
  }
  
  /**
   * Chooses the column text by the field's runtime type. The first instanceof test that matches
   * wins, so the order of tests matters if one of these field types extends another. The count
   * argument is passed through unchanged to whichever variant is chosen.
   */
  public CharSequence getAttribute(final EntityField e, final Model model, final Entity t, final int count) {
    if (e instanceof EntityCurrencyField) {
      return _getAttribute((EntityCurrencyField)e, model, t, count);
    } else if (e instanceof EntityDateField) {
      return _getAttribute((EntityDateField)e, model, t, count);
    } else if (e instanceof EntityDecimalField) {
      return _getAttribute((EntityDecimalField)e, model, t, count);
    } else if (e instanceof EntityEmailField) {
      return _getAttribute((EntityEmailField)e, model, t, count);
    } else if (e instanceof EntityFileField) {
      return _getAttribute((EntityFileField)e, model, t, count);
    } else if (e instanceof EntityImageField) {
      return _getAttribute((EntityImageField)e, model, t, count);
    } else if (e instanceof EntityIntegerField) {
      return _getAttribute((EntityIntegerField)e, model, t, count);
    } else if (e instanceof EntityLongTextField) {
      return _getAttribute((EntityLongTextField)e, model, t, count);
    } else if (e instanceof EntityReferenceField) {
      return _getAttribute((EntityReferenceField)e, model, t, count);
    } else if (e instanceof EntityTextField) {
      return _getAttribute((EntityTextField)e, model, t, count);
    } else {
      // The message lists all four arguments to help identify the field type that has no variant.
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, count).toString());
    }
  }
  
  /**
   * References whose target is neither an Entity nor an Enum throw here, and generation of that
   * table stops with the exception.
   */
  public CharSequence getAttributesRef(final EObject e, final Model model, final Entity t, final String name) {
    if (e instanceof Entity) {
      return _getAttributesRef((Entity)e, model, t, name);
    } else if (e instanceof com.braravia.rdl.Enum) {
      return _getAttributesRef((com.braravia.rdl.Enum)e, model, t, name);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(e, model, t, name).toString());
    }
  }
  
  /**
   * This public overload forwards to the enum variant, so calling it with an enum always returns
   * empty text.
   */
  public CharSequence genApi(final com.braravia.rdl.Enum e, final Model model, final IFileSystemAccess2 fsa) {
    return _genApi(e, model, fsa);
  }
}
