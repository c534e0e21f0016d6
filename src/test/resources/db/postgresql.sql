-- The tables of the PostgreSQL test databases: two tables with a foreign key between them, a view, and a view
-- of DataHub's own (lgv_v...), which DataHub does not list. The names are upper case, as Oracle and DB2 keep them.
CREATE SCHEMA "HR";
CREATE TABLE "HR"."DEPARTMENTS" ("DEPT_ID" integer PRIMARY KEY, "NAME" varchar(40) NOT NULL);
CREATE TABLE "HR"."EMPLOYEES" ("EMP_ID" integer PRIMARY KEY, "NAME" varchar(60) NOT NULL, "SALARY" numeric(10,2),
    "HIRED" date, "DEPT_ID" integer REFERENCES "HR"."DEPARTMENTS");
CREATE VIEW "HR"."EMP_VIEW" AS SELECT "EMP_ID", "NAME" FROM "HR"."EMPLOYEES";
CREATE VIEW "HR"."LGV_V_DEPARTMENTS" AS SELECT "DEPT_ID" FROM "HR"."DEPARTMENTS";
