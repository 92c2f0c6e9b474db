create schema if not exists master;

create table if not exists master.T_PLAZA (
	plaza_id bigint,
	timezone varchar(64)
);

create table if not exists master.T_PROCESS_PARAMETERS (
	param_name varchar(64),
	param_value varchar(64)
);
